package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import java.io.Serializable;

/**
 * A product's expandable storage object as sent in JSON; no screen reads its fields.
 */
public class ExpandableStorage implements Serializable
{
}
