package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import java.io.Serializable;

/**
 * A product's battery object as sent in JSON; no screen reads its fields.
 */
public class Battery implements Serializable
{
}
