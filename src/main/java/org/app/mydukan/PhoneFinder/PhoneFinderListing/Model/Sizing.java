package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import java.io.Serializable;

/**
 * A product's dimensions object as sent in JSON; no screen reads its fields.
 */
public class Sizing implements Serializable
{
}
