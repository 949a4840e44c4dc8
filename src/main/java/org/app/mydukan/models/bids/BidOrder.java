/*
 * Groups a list of ArtifactModel items in one package-private field.
 */
package org.app.mydukan.models.bids;

import java.util.List;

public class BidOrder {

    List<ArtifactModel> models;
}
