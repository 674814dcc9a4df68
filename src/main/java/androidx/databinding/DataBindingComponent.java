package androidx.databinding;

/** Generated per app; empty because the app has no instance binding adapters. */
public interface DataBindingComponent {}
