/*
 * Exposes the views of the fragment_helpandsupport layout, an AppBarLayout, a TabLayout and a
 * ViewPager under a RelativeLayout root, as typed fields. The static factories all end in the
 * constructor, which takes the views out of a 4-slot mapBindings array. No data variables exist,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * flag.
 */
package com.stock.marketchallenge.stockmarketchallenge.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.stock.marketchallenge.stockmarketchallenge.R;

public class FragmentHelpandsupportBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Registers three view ids at slots 1 to 3; slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Pending-rebind marker. It is set nonzero by the constructor and invalidateAll, and reset to
     * 0 by executeBindings.
     */
    private long mDirtyFlags;
    
    public FragmentHelpandsupportBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 4 is the root plus three ids. Following the static block, appBarLayout reads slot
        // 1, tabs slot 2 and viewPager slot 3.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, FragmentHelpandsupportBinding.sIncludes, FragmentHelpandsupportBinding.sViewsWithIds);
        this.appBarLayout = (AppBarLayout)mapBindings[1];
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        // Removes the layout tag after mapping, so bind() cannot be applied to this root a second
        // time.
        this.mboundView0.setTag(null);
        this.tabs = (TabLayout)mapBindings[2];
        this.viewPager = (ViewPager)mapBindings[3];
        this.setRootTag(root);
        // Marks the binding dirty and schedules its first rebind once every field is assigned.
        this.invalidateAll();
    }
    
    @NonNull
    public static FragmentHelpandsupportBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentHelpandsupportBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates detached, then validates the tag through bind.
        return bind(layoutInflater.inflate(R.layout.fragment_helpandsupport, null, false), dataBindingComponent);
    }
    
    @NonNull
    public static FragmentHelpandsupportBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentHelpandsupportBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates into the given parent when the boolean is true; otherwise the parent is used
        // only for layout params.
        return (FragmentHelpandsupportBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_helpandsupport, viewGroup, b, dataBindingComponent);
    }
    
    @NonNull
    public static FragmentHelpandsupportBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentHelpandsupportBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a view tagged "layout/fragment_helpandsupport_0" passes. Any other tag, including
        // null, throws RuntimeException.
        if (!"layout/fragment_helpandsupport_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHelpandsupportBinding(dataBindingComponent, view);
    }
    
    @Override
    protected void executeBindings() {
        // Resets the flag so hasPendingBindings returns false; no view property is set.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Synchronized so a flag set by invalidateAll on another thread is seen here.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false, so no field change starts a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for every id and keeps no reference to the object.
        return true;
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FragmentHelpandsupportBinding.sViewsWithIds.put(R.id.appBarLayout, 1);
        FragmentHelpandsupportBinding.sViewsWithIds.put(R.id.tabs, 2);
        FragmentHelpandsupportBinding.sViewsWithIds.put(R.id.viewPager, 3);
    }
}
