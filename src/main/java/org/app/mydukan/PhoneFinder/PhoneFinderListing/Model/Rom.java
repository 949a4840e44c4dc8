package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import java.io.Serializable;

/**
 * A product's internal storage (ROM) object as sent in JSON; no screen reads its fields.
 */
public class Rom implements Serializable
{
}
