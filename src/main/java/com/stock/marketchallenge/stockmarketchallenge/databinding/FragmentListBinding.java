/*
 * Wraps the fragment_list layout, exposing its RecyclerView and a banner LinearLayout as typed
 * fields beside a private RelativeLayout root. The inflate and bind factories lead to the
 * constructor, which reads the views from a 3-slot mapBindings array. With no bound variables, the
 * dirty flag only signals that a rebind is pending, and executeBindings clears it.
 */
package com.stock.marketchallenge.stockmarketchallenge.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.stock.marketchallenge.stockmarketchallenge.R;

public class FragmentListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Two ids, at slots 1 and 2; mapBindings places the root at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llBanner;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Nonzero means a rebind is pending. It is guarded by synchronized(this) in the methods below.
     */
    private long mDirtyFlags;
    
    public FragmentListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 3 slots: the root, R.id.recycler_view at 1 and R.id.llBanner at 2. The field
        // recyclerView therefore comes from the id recycler_view, whose name differs from the
        // field name.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, FragmentListBinding.sIncludes, FragmentListBinding.sViewsWithIds);
        this.llBanner = (LinearLayout)mapBindings[2];
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        // Clearing the root tag means a repeated bind() on this view fails the tag check.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView)mapBindings[1];
        this.setRootTag(root);
        // Called last so the rebind it requests happens after every field is assigned.
        this.invalidateAll();
    }
    
    @NonNull
    public static FragmentListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates without attaching to a parent and validates the result through bind.
        return bind(layoutInflater.inflate(R.layout.fragment_list, null, false), dataBindingComponent);
    }
    
    @NonNull
    public static FragmentListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (FragmentListBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_list, viewGroup, b, dataBindingComponent);
    }
    
    @NonNull
    public static FragmentListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Guards the casts in the constructor: only a view tagged for fragment_list gets through,
        // and anything else throws.
        if (!"layout/fragment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListBinding(dataBindingComponent, view);
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Clears the pending flag; this layout has no expressions, so no views change.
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
        synchronized (this) {
            // Marks one pending pass and then requests the rebind outside the lock.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields, so every change notification returns false.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts any variable id by returning true, without storing the value.
        return true;
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FragmentListBinding.sViewsWithIds.put(R.id.recycler_view, 1);
        FragmentListBinding.sViewsWithIds.put(R.id.llBanner, 2);
    }
}
