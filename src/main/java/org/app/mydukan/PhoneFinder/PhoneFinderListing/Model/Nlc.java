package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import java.io.Serializable;

/**
 * A product's net landing cost (NLC) object as sent in JSON; no screen reads its fields.
 */
public class Nlc implements Serializable
{
}
