/*
 * Gives typed access to the fragment_help_history layout: a SwipeRefreshLayout that wraps a
 * RelativeLayout holding a ListView, plus a no-data LinearLayout, an error CustomTextView and a
 * banner LinearLayout. Each inflate overload either calls bind, which checks the root tag, or lets
 * DataBindingUtil build the binding. Both paths construct the object, which fills its fields from
 * a 7-slot mapBindings array. Because nothing is bound to data, mDirtyFlags only records whether a
 * rebind is pending, and executeBindings resets it without touching any view.
 */
package com.stock.marketchallenge.stockmarketchallenge.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.stock.marketchallenge.stockmarketchallenge.CustomTextView;
import com.stock.marketchallenge.stockmarketchallenge.R;

public class FragmentHelpHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table consumed by mapBindings. Six ids take slots 1 to 6, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout linearBanner;
    @NonNull
    public final LinearLayout linearNoData;
    @NonNull
    public final ListView listView;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlHistory;
    @NonNull
    public final SwipeRefreshLayout swiperefreshLayout;
    @NonNull
    public final CustomTextView tvError;
    /**
     * Starts as -1 (all bits set) in the constructor and becomes 1 once invalidateAll runs. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;
    
    public FragmentHelpHistoryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 7 equals the root slot plus the six registered ids. For example, R.id.listView maps to
        // 3, so listView comes from mapBindings[3], and swiperefreshLayout comes from slot 1.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, FragmentHelpHistoryBinding.sIncludes, FragmentHelpHistoryBinding.sViewsWithIds);
        this.linearBanner = (LinearLayout)mapBindings[6];
        this.linearNoData = (LinearLayout)mapBindings[4];
        this.listView = (ListView)mapBindings[3];
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        // Drops the layout tag from the root so a second bind() on this view throws instead of
        // building a duplicate binding.
        this.mboundView0.setTag(null);
        this.rlHistory = (RelativeLayout)mapBindings[2];
        this.swiperefreshLayout = (SwipeRefreshLayout)mapBindings[1];
        this.tvError = (CustomTextView)mapBindings[5];
        this.setRootTag(root);
        // Must run after the fields are set, since it schedules the first rebind pass.
        this.invalidateAll();
    }
    
    @NonNull
    public static FragmentHelpHistoryBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentHelpHistoryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Passing null as parent with attach=false returns the layout's own root, which is what
        // bind checks the tag on.
        return bind(layoutInflater.inflate(R.layout.fragment_help_history, null, false), dataBindingComponent);
    }
    
    @NonNull
    public static FragmentHelpHistoryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentHelpHistoryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // The cast relies on DataBindingUtil choosing this class for
        // R.layout.fragment_help_history.
        return (FragmentHelpHistoryBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_help_history, viewGroup, b, dataBindingComponent);
    }
    
    @NonNull
    public static FragmentHelpHistoryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentHelpHistoryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A tag mismatch means the view belongs to another layout, so the method throws before the
        // constructor can cast slots to the wrong types.
        if (!"layout/fragment_help_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHelpHistoryBinding(dataBindingComponent, view);
    }
    
    @Override
    protected void executeBindings() {
        // Clears the pending state under the same lock that invalidateAll uses. There are no
        // expressions to evaluate, so nothing else happens.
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
        synchronized (this) {
            // 1 is enough to mark the single pending state, because only zero versus nonzero is
            // ever tested.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields exist, so it always answers that nothing changed.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Reports success for any id while discarding the object.
        return true;
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FragmentHelpHistoryBinding.sViewsWithIds.put(R.id.swiperefreshLayout, 1);
        FragmentHelpHistoryBinding.sViewsWithIds.put(R.id.rlHistory, 2);
        FragmentHelpHistoryBinding.sViewsWithIds.put(R.id.listView, 3);
        FragmentHelpHistoryBinding.sViewsWithIds.put(R.id.linearNoData, 4);
        FragmentHelpHistoryBinding.sViewsWithIds.put(R.id.tvError, 5);
        FragmentHelpHistoryBinding.sViewsWithIds.put(R.id.linear_banner, 6);
    }
}
