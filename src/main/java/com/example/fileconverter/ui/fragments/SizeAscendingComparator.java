package com.example.fileconverter.ui.fragments;

import androidx.activity.m_2;

import app.model.FileItem;

import java.util.Comparator;

/**
 * Compares size fields with first before second; the descending variant swaps them.
 */
public final class SizeAscendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return m_2.h(((FileItem) first).size, ((FileItem) second).size);
    }
}
