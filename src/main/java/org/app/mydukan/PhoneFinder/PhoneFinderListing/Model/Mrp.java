package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import java.io.Serializable;

/**
 * A product's maximum retail price (MRP) object as sent in JSON; no screen reads its fields.
 */
public class Mrp implements Serializable
{
}
