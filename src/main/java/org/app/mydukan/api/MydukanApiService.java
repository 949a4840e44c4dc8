package org.app.mydukan.api;

public interface MydukanApiService {
}
