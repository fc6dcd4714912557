/*
 * Orders FileItem objects by their date field, smallest first, through Kotlin's compareValues;
 * RecentFragment.sortItems uses it for mode 1 ascending.
 */
package com.example.fileconverter.ui.fragments;

import kotlin.comparisons.ComparisonsKt;

import app.model.FileItem;

import java.util.Comparator;

public final class DateAscendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((FileItem) first).date, ((FileItem) second).date);
    }
}
