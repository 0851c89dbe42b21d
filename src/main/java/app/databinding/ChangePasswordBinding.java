/*
 * Binds a password form whose hints, logo and two visibilities switch on a boxed accepted flag,
 * and forwards a view model to an included toolbar binding. Each setter sets a dirty bit under the
 * object lock and requests a rebind. executeBindings takes and clears those bits in one locked
 * step, derives the view values, applies only the groups whose bits are set, then runs the
 * toolbar's own bindings. Bit 0x2 marks the view model, 0x4 the accepted flag and 0x8 a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.user.ViewAccessGuard;

public class ChangePasswordBinding extends CheckoutBinding {

    /**
     * The root at index 0 includes layout_toolbar, whose binding fills slot 6 of the twelve-slot
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 11. Slots 1 to 5 are not listed here and are filled by
     * mapBindings from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {6}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_page, 7);
        sViewsWithIds.put(R.id.tv_header, 8);
        sViewsWithIds.put(R.id.tv_error_new_pwd, 9);
        sViewsWithIds.put(R.id.tv_error_confirm_new_pwd, 10);
        sViewsWithIds.put(R.id.tv_positive, 11);
    }

    /**
     * Field initializers run after the super call, so this -1 is replaced by 0x8 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    
    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        
    }

    /**
     * Stores the model, marks bit 0x2, notifies property id 16 and schedules a rebind. The toolbar
     * only receives the model when executeBindings next runs.
     */
    @Override
    public void setViewModel(ViewAccessGuard model) {
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x02;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 0x4 and property id 20. A null value is allowed and later unboxes to
     * false.
     */
    @Override
    public void setAccepted(Boolean model) {
        this.accepted = model;
        synchronized (this) {
            mDirtyFlags |= 0x04;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen in one locked step, so a setter that runs during this pass
        // sets its bit again for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewAccessGuard viewModel = this.viewModel;
        Boolean accepted = this.accepted;

        int accepted_I_Gone = 0;
        int accepted_ForgotChangePassword_Gone = 0;
        java.lang.String accepted_Edit_SampleSdk_NewAndroidApp_ChangePwd_Hint_NewPwd_AcceptedGetEmailEditJavaLangStringR_string_change_pwd_hint_pwd_String_accepted_Edit_SampleSdk_NewAndroidApp_ChangePwd_Hint_NewPwd = null;
        android.graphics.drawable.Drawable accepted_LogoImage_SampleSdk_NewAndroidApp_ChangePwd_Drawable_accepted_LogoImage_LogoImage_GetContext_GetDrawable_R_drawable_forgot_ic_logo_Drawable_accepted_LogoImage_LogoImage_GetContext_GetDrawable_R_drawable_change_pwd_ic_forgot = null;
        java.lang.String accepted_Edit_ChangePwd_Hint_ConfirmNewPwd_Reset_AcceptedNameEditJavaLangStringR_string_change_pwd_hint_confirm_pwd_reset_String_accepted_Edit_ChangePwd_Hint_ConfirmNewPwd = null;

        // Mask 0xc covers the accepted bit 0x4 and the invalidate bit 0x8, so a full invalidation
        // recomputes these values even if accepted never changed.
        if ((dirtyFlags & 0xcL) != 0) {


                // read accepted
                boolean accepted_boolean = ViewDataBinding.safeUnbox(accepted);


                if((dirtyFlags & 0xcL) != 0) {
                    if(accepted_boolean) {

                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {

                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                        // With accepted true, the notice text becomes INVISIBLE and keeps its
                        // space, while the phone field becomes GONE. With false or null, both are
                        // VISIBLE.
                        accepted_I_Gone = accepted_boolean ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                        accepted_ForgotChangePassword_Gone = accepted_boolean ? android.view.View.GONE : android.view.View.VISIBLE;
                    // Accepted true picks change_pwd_hint_pwd, change_pwd_hint_confirm_pwd_reset
                    // and forgot_ic_logo. False picks change_pwd_hint_new_pwd,
                    // change_pwd_hint_confirm_pwd and change_pwd_ic_forgot.
                    if(accepted_boolean) {
                            accepted_Edit_SampleSdk_NewAndroidApp_ChangePwd_Hint_NewPwd_AcceptedGetEmailEditJavaLangStringR_string_change_pwd_hint_pwd_String_accepted_Edit_SampleSdk_NewAndroidApp_ChangePwd_Hint_NewPwd = this.emailEdit.getResources().getString(R.string.change_pwd_hint_pwd);
                            accepted_Edit_ChangePwd_Hint_ConfirmNewPwd_Reset_AcceptedNameEditJavaLangStringR_string_change_pwd_hint_confirm_pwd_reset_String_accepted_Edit_ChangePwd_Hint_ConfirmNewPwd = this.nameEdit.getResources().getString(R.string.change_pwd_hint_confirm_pwd_reset);
                        accepted_LogoImage_SampleSdk_NewAndroidApp_ChangePwd_Drawable_accepted_LogoImage_LogoImage_GetContext_GetDrawable_R_drawable_forgot_ic_logo_Drawable_accepted_LogoImage_LogoImage_GetContext_GetDrawable_R_drawable_change_pwd_ic_forgot = ViewDataBinding.getDrawableFromResource(this.logoImage, R.drawable.forgot_ic_logo);
                    } else {
                            accepted_Edit_SampleSdk_NewAndroidApp_ChangePwd_Hint_NewPwd_AcceptedGetEmailEditJavaLangStringR_string_change_pwd_hint_pwd_String_accepted_Edit_SampleSdk_NewAndroidApp_ChangePwd_Hint_NewPwd = this.emailEdit.getResources().getString(R.string.change_pwd_hint_new_pwd);
                            accepted_Edit_ChangePwd_Hint_ConfirmNewPwd_Reset_AcceptedNameEditJavaLangStringR_string_change_pwd_hint_confirm_pwd_reset_String_accepted_Edit_ChangePwd_Hint_ConfirmNewPwd = this.nameEdit.getResources().getString(R.string.change_pwd_hint_confirm_pwd);
                        accepted_LogoImage_SampleSdk_NewAndroidApp_ChangePwd_Drawable_accepted_LogoImage_LogoImage_GetContext_GetDrawable_R_drawable_forgot_ic_logo_Drawable_accepted_LogoImage_LogoImage_GetContext_GetDrawable_R_drawable_change_pwd_ic_forgot = ViewDataBinding.getDrawableFromResource(this.logoImage, R.drawable.change_pwd_ic_forgot);
                    }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.nameEdit.setHint(accepted_Edit_ChangePwd_Hint_ConfirmNewPwd_Reset_AcceptedNameEditJavaLangStringR_string_change_pwd_hint_confirm_pwd_reset_String_accepted_Edit_ChangePwd_Hint_ConfirmNewPwd);
            this.emailEdit.setHint(accepted_Edit_SampleSdk_NewAndroidApp_ChangePwd_Hint_NewPwd_AcceptedGetEmailEditJavaLangStringR_string_change_pwd_hint_pwd_String_accepted_Edit_SampleSdk_NewAndroidApp_ChangePwd_Hint_NewPwd);
            this.phoneEdit.setVisibility(accepted_ForgotChangePassword_Gone);
            ImageViewBindingAdapter.setImageDrawable(this.logoImage, accepted_LogoImage_SampleSdk_NewAndroidApp_ChangePwd_Drawable_accepted_LogoImage_LogoImage_GetContext_GetDrawable_R_drawable_forgot_ic_logo_Drawable_accepted_LogoImage_LogoImage_GetContext_GetDrawable_R_drawable_change_pwd_ic_forgot);
            this.noticeText.setVisibility(accepted_I_Gone);
        }
        // Decimal 10 is 0x2 plus 0x8, so the toolbar gets the model after setViewModel or after a
        // full invalidation.
        if ((dirtyFlags & 10) != 0) {

            this.toolbar.setModel(viewModel);
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
        
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 8;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    
    /**
     * Casts each slot to the base constructor's parameter type by position, with slot 6 as the
     * ToolbarBinding and slot 7 as the FlowLayout. A slot holding another view type fails with
     * ClassCastException here.
     */
    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (ToolbarBinding) bindings[6]
            , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags on the tagged views, then tags root with this binding. The final
        // invalidateAll makes the first pass apply every group.
        this.rootLayout.setTag(null);
        this.nameEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.logoImage.setTag(null);
        this.noticeText.setTag(null);
        setRootTag(root);
        invalidateAll();
        
    }

    
    

    /**
     * Returns false for every id. Values reach this binding through setViewModel and setAccepted,
     * not through the generic id path.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    /**
     * Returning false means no observed-field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
