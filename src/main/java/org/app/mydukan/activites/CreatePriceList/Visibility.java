/*
 * Four audiences for a post, chosen in the compose options sheet.
 */
package org.app.mydukan.activites.CreatePriceList;

/**
 * Who sees a new post or poll, as picked in ComposeOptionsDialogFragment.
 */
public enum Visibility {
    PUBLIC, PRIVATE, DIRECT, HASHTAG
}
