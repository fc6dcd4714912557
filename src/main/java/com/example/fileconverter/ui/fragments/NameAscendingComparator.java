/*
 * Orders FileItem objects by name ignoring case, lowercasing both with Locale.ROOT so the order
 * doesn't depend on the device language; e.g. 'apple' precedes 'Banana'. sortItems uses it for
 * mode 0 ascending.
 */
package com.example.fileconverter.ui.fragments;

import kotlin.comparisons.ComparisonsKt;

import app.model.FileItem;

import java.util.Comparator;
import java.util.Locale;

public final class NameAscendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String name = ((FileItem) first).name;
        Locale locale = Locale.ROOT;
        String firstName = name.toLowerCase(locale);
        String secondName = ((FileItem) second).name.toLowerCase(locale);
        return ComparisonsKt.compareValues(firstName, secondName);
    }
}
