/*
 * Holds direct, typed references to the views of the content_gadget_receipt layout, so callers
 * never repeat id lookups. inflate builds the view tree from that layout and hands it to bind.
 * bind finds 39 required child views by id, in a fixed order, and passes them to the constructor
 * with the root cast to LinearLayout. If any lookup returns null, bind stops at that id and throws
 * a NullPointerException naming its resource, so bind returns an object only when every field was
 * found. The fields are final and set once, so one instance keeps pointing at the same views for
 * as long as it lives.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

/**
 * ViewBinding asks only for getRoot. All other access goes through the public final fields below,
 * which callers read directly instead of calling findViewById.
 */
public final class ContentGadgetReceiptBinding implements ViewBinding {
    /**
     * rootView is the layout root itself, not a child. bind casts it instead of looking it up, so
     * it is the one field with no id check.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnDone;

    /**
     * btnRefresh is a LinearLayout, not a Button. Each field's type is fixed by the lookup in bind
     * and must match the class the layout declares for that id.
     */
    @NonNull
    public final LinearLayout btnRefresh;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final CardView cvIdTransactionWrapper;

    @NonNull
    public final CardView cvReceipt;

    /**
     * A ConstraintLayout Guideline is an invisible helper that other views are constrained to. It
     * is still looked up like any other view, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivPaymethodlogo;

    /**
     * llStatus is a FrameLayout and llSuccess a ConstraintLayout, whatever their prefix suggests.
     * Code that casts these fields must use these types.
     */
    @NonNull
    public final FrameLayout llStatus;

    @NonNull
    public final ConstraintLayout llSuccess;

    @NonNull
    public final ImageView statusCheckSuccess;

    @NonNull
    public final TextView tvAdminFee2;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBanknotice;

    @NonNull
    public final TextView tvBiyylynn;

    @NonNull
    public final TextView tvByrMerchant;

    @NonNull
    public final TextView tvByrMerchantReceipt;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGadgetModel;

    @NonNull
    public final TextView tvIdTransaction;

    @NonNull
    public final TextView tvIssuing;

    @NonNull
    public final TextView tvIurReceipt2;

    @NonNull
    public final TextView tvIurReceiptTitle;

    @NonNull
    public final TextView tvLabelTotalPembayaran;

    @NonNull
    public final TextView tvLastBalance;

    @NonNull
    public final TextView tvManufactur;

    @NonNull
    public final TextView tvNamaPeserta;

    @NonNull
    public final TextView tvNameMerchant;

    @NonNull
    public final TextView tvPaymethod;

    @NonNull
    public final TextView tvPaymethodTitle;

    @NonNull
    public final TextView tvPengakuisisi;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusValue;

    @NonNull
    public final TextView tvTipLabel;

    @NonNull
    public final TextView tvTotalPembayaran;

    /**
     * These two fields are typed as plain View, so only View methods, such as visibility or
     * background, are available without a cast.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final RelativeLayout zx;

    public ContentGadgetReceiptBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
            @NonNull LinearLayout btnRefresh, @NonNull ConstraintLayout clContent,
            @NonNull CardView cvIdTransactionWrapper, @NonNull CardView cvReceipt, @NonNull Guideline guideline2,
            @NonNull ImageView ivCopy, @NonNull ImageView ivPaymethodlogo, @NonNull FrameLayout llStatus,
            @NonNull ConstraintLayout llSuccess, @NonNull ImageView statusCheckSuccess,
            @NonNull TextView tvAdminFee2, @NonNull TextView tvBalance, @NonNull TextView tvBanknotice,
            @NonNull TextView tvBiyylynn, @NonNull TextView tvByrMerchant, @NonNull TextView tvByrMerchantReceipt,
            @NonNull TextView tvCopy, @NonNull TextView tvDate, @NonNull TextView tvGadgetModel,
            @NonNull TextView tvIdTransaction, @NonNull TextView tvIssuing, @NonNull TextView tvIurReceipt2,
            @NonNull TextView tvIurReceiptTitle, @NonNull TextView tvLabelTotalPembayaran,
            @NonNull TextView tvLastBalance, @NonNull TextView tvManufactur, @NonNull TextView tvNamaPeserta,
            @NonNull TextView tvNameMerchant, @NonNull TextView tvPaymethod, @NonNull TextView tvPaymethodTitle,
            @NonNull TextView tvPengakuisisi, @NonNull TextView tvStatus, @NonNull TextView tvStatusValue,
            @NonNull TextView tvTipLabel, @NonNull TextView tvTotalPembayaran, @NonNull View viewLine,
            @NonNull View viewLine2, @NonNull RelativeLayout zx) {
        // These are plain copies in parameter order. That order must match the argument order in
        // bind, because long runs of parameters share the TextView type and a swap would still
        // compile while binding the wrong view.
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.btnRefresh = btnRefresh;
        this.clContent = clContent;
        this.cvIdTransactionWrapper = cvIdTransactionWrapper;
        this.cvReceipt = cvReceipt;
        this.guideline2 = guideline2;
        this.ivCopy = ivCopy;
        this.ivPaymethodlogo = ivPaymethodlogo;
        this.llStatus = llStatus;
        this.llSuccess = llSuccess;
        this.statusCheckSuccess = statusCheckSuccess;
        this.tvAdminFee2 = tvAdminFee2;
        this.tvBalance = tvBalance;
        this.tvBanknotice = tvBanknotice;
        this.tvBiyylynn = tvBiyylynn;
        this.tvByrMerchant = tvByrMerchant;
        this.tvByrMerchantReceipt = tvByrMerchantReceipt;
        this.tvCopy = tvCopy;
        this.tvDate = tvDate;
        this.tvGadgetModel = tvGadgetModel;
        this.tvIdTransaction = tvIdTransaction;
        this.tvIssuing = tvIssuing;
        this.tvIurReceipt2 = tvIurReceipt2;
        this.tvIurReceiptTitle = tvIurReceiptTitle;
        this.tvLabelTotalPembayaran = tvLabelTotalPembayaran;
        this.tvLastBalance = tvLastBalance;
        this.tvManufactur = tvManufactur;
        this.tvNamaPeserta = tvNamaPeserta;
        this.tvNameMerchant = tvNameMerchant;
        this.tvPaymethod = tvPaymethod;
        this.tvPaymethodTitle = tvPaymethodTitle;
        this.tvPengakuisisi = tvPengakuisisi;
        this.tvStatus = tvStatus;
        this.tvStatusValue = tvStatusValue;
        this.tvTipLabel = tvTipLabel;
        this.tvTotalPembayaran = tvTotalPembayaran;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
        this.zx = zx;
    }

    /**
     * Narrows the interface's return type to LinearLayout through a covariant override. This is
     * the view a caller adds to the screen.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, the root's layout_width and
     * layout_height get no LayoutParams until the caller adds it somewhere.
     */
    @NonNull
    public static ContentGadgetReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call below throws NullPointerException.
     */
    @NonNull
    public static ContentGadgetReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams from the root's layout attributes.
        // Passing false keeps it from attaching, so the inflater returns the layout root itself
        // rather than parent, and bind needs that root.
        View root = inflater.inflate(R.layout.content_gadget_receipt, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation gives the same end state as attaching during
            // inflation, while root stays the view handed to bind.
            parent.addView(root);
        }
        // bind runs on the new tree whether or not it was attached. If the layout lacks an id, the
        // throw happens here, after root may already sit inside parent.
        return bind(root);
    }

    /**
     * Also wraps a tree inflated elsewhere, as long as that tree's root is a LinearLayout whose
     * descendants carry all 39 ids.
     */
    @NonNull
    public static ContentGadgetReceiptBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // The labelled block replaces 39 nested ifs. Each failed lookup breaks out with id still
        // holding the id that failed, and the return inside the block is the only way past the
        // throw at the end.
        missingId: {
            // id is set before each lookup, never after, so at a break it names the view that was
            // not found. When several views are missing, only the first in this order is reported;
            // btn_done comes first.
            id = R.id.btn_done;
            // findChildViewById is generic and returns whatever view has this id. If the layout
            // declares a class other than Button for it, the cast at this assignment throws
            // ClassCastException, not the missing-view error.
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btn_refresh;
            LinearLayout btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cv_id_transaction_wrapper;
            CardView cvIdTransactionWrapper = ViewBindings.findChildViewById(rootView, id);
            if (cvIdTransactionWrapper == null) {
                break missingId;
            }

            id = R.id.cv_receipt;
            CardView cvReceipt = ViewBindings.findChildViewById(rootView, id);
            if (cvReceipt == null) {
                break missingId;
            }

            id = R.id.guideline_2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            // Lookups go by id, not by position, so reordering views in the layout is harmless as
            // long as each id stays and keeps its class.
            id = R.id.ivCopy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.iv_paymethodlogo;
            ImageView ivPaymethodlogo = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymethodlogo == null) {
                break missingId;
            }

            id = R.id.ll_status;
            FrameLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.ll_success;
            ConstraintLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
            if (llSuccess == null) {
                break missingId;
            }

            id = R.id.status_check_success;
            ImageView statusCheckSuccess = ViewBindings.findChildViewById(rootView, id);
            if (statusCheckSuccess == null) {
                break missingId;
            }

            id = R.id.tv_admin_fee2;
            TextView tvAdminFee2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAdminFee2 == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_banknotice;
            TextView tvBanknotice = ViewBindings.findChildViewById(rootView, id);
            if (tvBanknotice == null) {
                break missingId;
            }

            id = R.id.tv_biyylynn;
            TextView tvBiyylynn = ViewBindings.findChildViewById(rootView, id);
            if (tvBiyylynn == null) {
                break missingId;
            }

            id = R.id.tv_byr_merchant;
            TextView tvByrMerchant = ViewBindings.findChildViewById(rootView, id);
            if (tvByrMerchant == null) {
                break missingId;
            }

            id = R.id.tv_byr_merchant_receipt;
            TextView tvByrMerchantReceipt = ViewBindings.findChildViewById(rootView, id);
            if (tvByrMerchantReceipt == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_gadget_model;
            TextView tvGadgetModel = ViewBindings.findChildViewById(rootView, id);
            if (tvGadgetModel == null) {
                break missingId;
            }

            id = R.id.tv_id_transaction;
            TextView tvIdTransaction = ViewBindings.findChildViewById(rootView, id);
            if (tvIdTransaction == null) {
                break missingId;
            }

            id = R.id.tv_issuing;
            TextView tvIssuing = ViewBindings.findChildViewById(rootView, id);
            if (tvIssuing == null) {
                break missingId;
            }

            id = R.id.tv_iur_receipt2;
            TextView tvIurReceipt2 = ViewBindings.findChildViewById(rootView, id);
            if (tvIurReceipt2 == null) {
                break missingId;
            }

            id = R.id.tv_iur_receipt_title;
            TextView tvIurReceiptTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIurReceiptTitle == null) {
                break missingId;
            }

            id = R.id.tv_label_total_pembayaran;
            TextView tvLabelTotalPembayaran = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelTotalPembayaran == null) {
                break missingId;
            }

            id = R.id.tv_last_balance;
            TextView tvLastBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvLastBalance == null) {
                break missingId;
            }

            id = R.id.tv_manufactur;
            TextView tvManufactur = ViewBindings.findChildViewById(rootView, id);
            if (tvManufactur == null) {
                break missingId;
            }

            id = R.id.tv_nama_peserta;
            TextView tvNamaPeserta = ViewBindings.findChildViewById(rootView, id);
            if (tvNamaPeserta == null) {
                break missingId;
            }

            id = R.id.tv_name_merchant;
            TextView tvNameMerchant = ViewBindings.findChildViewById(rootView, id);
            if (tvNameMerchant == null) {
                break missingId;
            }

            id = R.id.tv_paymethod;
            TextView tvPaymethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymethod == null) {
                break missingId;
            }

            id = R.id.tv_paymethod_title;
            TextView tvPaymethodTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymethodTitle == null) {
                break missingId;
            }

            id = R.id.tv_pengakuisisi;
            TextView tvPengakuisisi = ViewBindings.findChildViewById(rootView, id);
            if (tvPengakuisisi == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_status_value;
            TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusValue == null) {
                break missingId;
            }

            id = R.id.tv_tip_label;
            TextView tvTipLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTipLabel == null) {
                break missingId;
            }

            id = R.id.tv_total_pembayaran;
            TextView tvTotalPembayaran = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPembayaran == null) {
                break missingId;
            }

            // Requesting plain View accepts any view class under this id. Only a missing id fails
            // here.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.zx;
            RelativeLayout zx = ViewBindings.findChildViewById(rootView, id);
            if (zx == null) {
                break missingId;
            }

            // Reached only when all 39 lookups returned non-null. The cast throws
            // ClassCastException if rootView is not a LinearLayout, and because it runs after the
            // lookups, a missing child is reported before a wrong root type.
            return new ContentGadgetReceiptBinding((LinearLayout) rootView, btnDone, btnRefresh,
                    clContent, cvIdTransactionWrapper, cvReceipt, guideline2, ivCopy, ivPaymethodlogo,
                    llStatus, llSuccess, statusCheckSuccess, tvAdminFee2, tvBalance, tvBanknotice,
                    tvBiyylynn, tvByrMerchant, tvByrMerchantReceipt, tvCopy, tvDate, tvGadgetModel,
                    tvIdTransaction, tvIssuing, tvIurReceipt2, tvIurReceiptTitle,
                    tvLabelTotalPembayaran, tvLastBalance, tvManufactur, tvNamaPeserta, tvNameMerchant,
                    tvPaymethod, tvPaymethodTitle, tvPengakuisisi, tvStatus, tvStatusValue, tvTipLabel,
                    tvTotalPembayaran, viewLine, viewLine2, zx);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. For an id unknown to these resources it throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus one resource name, so even with several views
        // missing it names only the first. Callers catching failures must catch
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
