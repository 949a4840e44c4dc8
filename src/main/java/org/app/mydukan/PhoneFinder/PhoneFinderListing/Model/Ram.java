package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import java.io.Serializable;

/**
 * A product's RAM object as sent in JSON; no screen reads its fields.
 */
public class Ram implements Serializable
{
}
