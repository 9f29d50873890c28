/*
 * Stand-in for the Places SDK's autocomplete display mode (not served). The stand-in screen looks
 * the same in every mode.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    OVERLAY
}
