package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import java.io.Serializable;

/**
 * A product's operating system object as sent in JSON; no screen reads its fields.
 */
public class Os implements Serializable
{
}
