package com.example.fileconverter.ui.fragments;

import androidx.activity.m_2;

import app.model.FileItem;

import java.util.Comparator;

/**
 * Compares date fields with first before second; the descending variant swaps them.
 */
public final class DateAscendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return m_2.h(((FileItem) first).date, ((FileItem) second).date);
    }
}
