/*
 * Reverse of the ascending name order: the second item's lowercased name is compared against the
 * first's, so 'Banana' precedes 'apple'; sortItems uses it for mode 0 descending.
 */
package com.example.fileconverter.ui.fragments;

import kotlin.comparisons.ComparisonsKt;

import app.model.FileItem;

import java.util.Comparator;
import java.util.Locale;

public final class NameDescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String name = ((FileItem) second).name;
        Locale locale = Locale.ROOT;
        String secondName = name.toLowerCase(locale);
        String firstName = ((FileItem) first).name.toLowerCase(locale);
        return ComparisonsKt.compareValues(secondName, firstName);
    }
}
