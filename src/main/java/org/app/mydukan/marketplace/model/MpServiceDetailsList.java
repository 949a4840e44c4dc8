package org.app.mydukan.marketplace.model;

public class MpServiceDetailsList {
}
