/*
 * Five order categories; name() returns the lowercase text, e.g. my_quote.
 */
package org.app.mydukan.xchange.model.enums;

public enum OrderType
{

    my_order,
    my_quote,
    all,
    buy,
    sell

}
