/*
 * Passes the second item's date before the first's, which reverses the date order so the largest
 * date comes first; sortItems uses it for mode 1 descending.
 */
package com.example.fileconverter.ui.fragments;

import kotlin.comparisons.ComparisonsKt;

import app.model.FileItem;

import java.util.Comparator;

public final class DateDescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((FileItem) second).date, ((FileItem) first).date);
    }
}
