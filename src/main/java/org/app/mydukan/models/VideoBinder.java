package org.app.mydukan.models;

public class VideoBinder {
}
