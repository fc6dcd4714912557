/*
 * Swaps the arguments of the size comparison so the largest file comes first; sortItems uses it
 * for mode 2 descending.
 */
package com.example.fileconverter.ui.fragments;

import kotlin.comparisons.ComparisonsKt;

import app.model.FileItem;

import java.util.Comparator;

public final class SizeDescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((FileItem) second).size, ((FileItem) first).size);
    }
}
