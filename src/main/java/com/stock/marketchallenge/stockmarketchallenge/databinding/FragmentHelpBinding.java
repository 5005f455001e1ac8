/*
 * Holds typed references to the views of the fragment_help layout, so callers can reach the two
 * EditText fields, three CustomTextView fields and two banner LinearLayouts without looking each
 * one up. Every static inflate and bind overload ends in the constructor. The constructor asks
 * ViewDataBinding.mapBindings for an 8-slot array and casts each slot to its field. No variables
 * or expressions are bound here, so the dirty-flag methods only track whether a rebind is pending,
 * and executeBindings just clears that flag.
 */
package com.stock.marketchallenge.stockmarketchallenge.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.stock.marketchallenge.stockmarketchallenge.CustomTextView;
import com.stock.marketchallenge.stockmarketchallenge.R;

public class FragmentHelpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is reserved for the root, so
     * the seven ids registered below fill slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText edMsg;
    @NonNull
    public final EditText edSubject;
    @NonNull
    public final LinearLayout linearBanner;
    @NonNull
    public final LinearLayout linearBanner1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final CustomTextView txtMsg;
    @NonNull
    public final CustomTextView txtName;
    @NonNull
    public final CustomTextView txtSubmit;
    /**
     * Nonzero while a rebind is pending. After construction, the methods below read and write it
     * only inside synchronized(this).
     */
    private long mDirtyFlags;
    
    public FragmentHelpBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The count 8 sizes the array as one root slot plus the seven registered ids. For example,
        // R.id.edMsg is registered as 4, so edMsg is read from mapBindings[4]. A slot index that
        // is out of step with the static block would cast the wrong view and throw
        // ClassCastException.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, FragmentHelpBinding.sIncludes, FragmentHelpBinding.sViewsWithIds);
        this.edMsg = (EditText)mapBindings[4];
        this.edSubject = (EditText)mapBindings[2];
        this.linearBanner = (LinearLayout)mapBindings[6];
        this.linearBanner1 = (LinearLayout)mapBindings[7];
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        // Clears the layout tag on the root (slot 0). After this, calling bind() again on the same
        // view fails the tag check.
        this.mboundView0.setTag(null);
        this.txtMsg = (CustomTextView)mapBindings[3];
        this.txtName = (CustomTextView)mapBindings[1];
        this.txtSubmit = (CustomTextView)mapBindings[5];
        this.setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        this.invalidateAll();
    }
    
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is checked before any cast.
        return bind(layoutInflater.inflate(R.layout.fragment_help, null, false), dataBindingComponent);
    }
    
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (FragmentHelpBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_help, viewGroup, b, dataBindingComponent);
    }
    
    @NonNull
    public static FragmentHelpBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentHelpBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Rejects views not inflated from fragment_help, including views with a null tag. The
        // exception message then shows the tag it found, for example "null".
        if (!"layout/fragment_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHelpBinding(dataBindingComponent, view);
    }
    
    @Override
    protected void executeBindings() {
        // Resets the flag to 0 under the lock so hasPendingBindings turns false. No view is
        // written here.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings.
        // requestRebind runs after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false for every field id, so no field change ever triggers a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any variable id and ignores the value; nothing is stored.
        return true;
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FragmentHelpBinding.sViewsWithIds.put(R.id.txtName, 1);
        FragmentHelpBinding.sViewsWithIds.put(R.id.edSubject, 2);
        FragmentHelpBinding.sViewsWithIds.put(R.id.txtMsg, 3);
        FragmentHelpBinding.sViewsWithIds.put(R.id.edMsg, 4);
        FragmentHelpBinding.sViewsWithIds.put(R.id.txtSubmit, 5);
        FragmentHelpBinding.sViewsWithIds.put(R.id.linear_banner, 6);
        FragmentHelpBinding.sViewsWithIds.put(R.id.linear_banner1, 7);
    }
}
