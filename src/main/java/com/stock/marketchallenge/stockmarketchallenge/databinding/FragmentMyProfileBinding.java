/*
 * Provides typed access to the fragment_my_profile layout: a SquareImageView, four CustomTextView
 * text fields, the CustomTextView tapToCopy, and four LinearLayouts. Every factory reaches the
 * constructor. The constructor gets an 11-slot array from ViewDataBinding.mapBindings and casts
 * slots 1 to 10 to fields using the id-to-slot table built in the static block. Nothing is bound
 * to data, so the dirty-flag methods only record, report and clear a pending rebind, and
 * executeBindings updates no view.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.stock.marketchallenge.stockmarketchallenge.CustomTextView;
import com.stock.marketchallenge.stockmarketchallenge.R;
import com.stock.marketchallenge.stockmarketchallenge.SquareImageView;

public class FragmentMyProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block with ten ids numbered 1 to 10. mapBindings uses it to decide
     * which slot each found view lands in.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SquareImageView imgProfilePic;
    @NonNull
    public final LinearLayout llBanner;
    @NonNull
    public final LinearLayout llBanner1;
    @NonNull
    public final LinearLayout llCopy;
    @NonNull
    public final LinearLayout llReferal;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final CustomTextView tapToCopy;
    @NonNull
    public final CustomTextView txtEmail;
    @NonNull
    public final CustomTextView txtMobile;
    @NonNull
    public final CustomTextView txtName;
    @NonNull
    public final CustomTextView txtReferral;
    /**
     * Pending-rebind flag. It is -1 right after super(), then 1 after invalidateAll, then 0 once
     * executeBindings has run.
     */
    private long mDirtyFlags;
    
    public FragmentMyProfileBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 11 is the root slot plus ten ids. For example, R.id.txtReferral is registered as 6, so
        // txtReferral is read from mapBindings[6]; R.id.llBanner1 is 10, the last slot. Adding a
        // view means raising this count and registering its id with the next slot.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, FragmentMyProfileBinding.sIncludes, FragmentMyProfileBinding.sViewsWithIds);
        this.imgProfilePic = (SquareImageView)mapBindings[1];
        this.llBanner = (LinearLayout)mapBindings[9];
        this.llBanner1 = (LinearLayout)mapBindings[10];
        this.llCopy = (LinearLayout)mapBindings[7];
        this.llReferal = (LinearLayout)mapBindings[5];
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        // Removes the layout tag from the root so this view cannot be bound a second time.
        this.mboundView0.setTag(null);
        this.tapToCopy = (CustomTextView)mapBindings[8];
        this.txtEmail = (CustomTextView)mapBindings[3];
        this.txtMobile = (CustomTextView)mapBindings[4];
        this.txtName = (CustomTextView)mapBindings[2];
        this.txtReferral = (CustomTextView)mapBindings[6];
        this.setRootTag(root);
        // Called after all eleven assignments, so the scheduled rebind sees a fully built object.
        this.invalidateAll();
    }
    
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Uses a null parent and attach=false so the returned view is the layout root whose tag
        // bind checks.
        return bind(layoutInflater.inflate(R.layout.fragment_my_profile, null, false), dataBindingComponent);
    }
    
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // The cast holds only because DataBindingUtil resolves R.layout.fragment_my_profile to
        // this binding class.
        return (FragmentMyProfileBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_profile, viewGroup, b, dataBindingComponent);
    }
    
    @NonNull
    public static FragmentMyProfileBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentMyProfileBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Throws on any tag other than "layout/fragment_my_profile_0", null included, before the
        // constructor casts slots to the wrong view types.
        if (!"layout/fragment_my_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyProfileBinding(dataBindingComponent, view);
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Takes and clears the flag under the lock so hasPendingBindings then returns false.
            // With no expressions, no view is set.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as invalidateAll keeps the result consistent across
            // threads.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero is tested anywhere, so 1 marks the whole binding dirty.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No field is observed, so it returns false for every id.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for every variable id and discards the object.
        return true;
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FragmentMyProfileBinding.sViewsWithIds.put(R.id.imgProfilePic, 1);
        FragmentMyProfileBinding.sViewsWithIds.put(R.id.txtName, 2);
        FragmentMyProfileBinding.sViewsWithIds.put(R.id.txtEmail, 3);
        FragmentMyProfileBinding.sViewsWithIds.put(R.id.txtMobile, 4);
        FragmentMyProfileBinding.sViewsWithIds.put(R.id.llReferal, 5);
        FragmentMyProfileBinding.sViewsWithIds.put(R.id.txtReferral, 6);
        FragmentMyProfileBinding.sViewsWithIds.put(R.id.llCopy, 7);
        FragmentMyProfileBinding.sViewsWithIds.put(R.id.tapToCopy, 8);
        FragmentMyProfileBinding.sViewsWithIds.put(R.id.llBanner, 9);
        FragmentMyProfileBinding.sViewsWithIds.put(R.id.llBanner1, 10);
    }
}
