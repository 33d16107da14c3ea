/*
 * Gives typed access to the views of the content_gadget_test_successt layout, in the same flow as
 * ContentGadgetReceiptBinding. inflate builds the tree, bind finds 10 required child views by id,
 * and the constructor stores them with the root cast to LinearLayout. A null lookup ends bind with
 * a NullPointerException naming the first missing id in lookup order. Ids such as btn_done,
 * cl_content, cv_receipt, tv_banknotice and zx are the same R.id constants that the receipt
 * binding uses. Each bind searches only the tree it is given, though, so the two bindings never
 * pick up each other's views.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class ContentGadgetTestSuccesstBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnCobaLagi;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final Button btnLanjutkan;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final CardView cvReceipt;

    @NonNull
    public final TextView deskripsi;

    @NonNull
    public final TextView header;

    @NonNull
    public final RelativeLayout llButton;

    @NonNull
    public final TextView tvBanknotice;

    @NonNull
    public final RelativeLayout zx;

    /**
     * Parameter order must match the argument order in bind. Three Buttons and then two TextViews
     * sit side by side, so a swap would compile and bind the wrong view.
     */
    public ContentGadgetTestSuccesstBinding(@NonNull LinearLayout rootView, @NonNull Button btnCobaLagi,
            @NonNull Button btnDone, @NonNull Button btnLanjutkan, @NonNull ConstraintLayout clContent,
            @NonNull CardView cvReceipt, @NonNull TextView deskripsi, @NonNull TextView header,
            @NonNull RelativeLayout llButton, @NonNull TextView tvBanknotice, @NonNull RelativeLayout zx) {
        this.rootView = rootView;
        this.btnCobaLagi = btnCobaLagi;
        this.btnDone = btnDone;
        this.btnLanjutkan = btnLanjutkan;
        this.clContent = clContent;
        this.cvReceipt = cvReceipt;
        this.deskripsi = deskripsi;
        this.header = header;
        this.llButton = llButton;
        this.tvBanknotice = tvBanknotice;
        this.zx = zx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentGadgetTestSuccesstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentGadgetTestSuccesstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the layout root as the returned view even when parent
        // is given, since parent only supplies LayoutParams. Passing attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.content_gadget_test_successt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentGadgetTestSuccesstBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // This uses the same labelled-block scheme: id is set before every lookup, so a break
        // leaves it naming the missing view, with btn_coba_lagi checked first.
        missingId: {
            id = R.id.btn_coba_lagi;
            Button btnCobaLagi = ViewBindings.findChildViewById(rootView, id);
            if (btnCobaLagi == null) {
                break missingId;
            }

            id = R.id.btn_done;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btn_lanjutkan;
            Button btnLanjutkan = ViewBindings.findChildViewById(rootView, id);
            if (btnLanjutkan == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cv_receipt;
            CardView cvReceipt = ViewBindings.findChildViewById(rootView, id);
            if (cvReceipt == null) {
                break missingId;
            }

            id = R.id.deskripsi;
            TextView deskripsi = ViewBindings.findChildViewById(rootView, id);
            if (deskripsi == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // llButton is a RelativeLayout. The type requested here must match the layout's class
            // for R.id.llButton, or the assignment throws ClassCastException.
            id = R.id.llButton;
            RelativeLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.tv_banknotice;
            TextView tvBanknotice = ViewBindings.findChildViewById(rootView, id);
            if (tvBanknotice == null) {
                break missingId;
            }

            id = R.id.zx;
            RelativeLayout zx = ViewBindings.findChildViewById(rootView, id);
            if (zx == null) {
                break missingId;
            }

            // Reached only after all 10 lookups succeed. A root that is not a LinearLayout fails
            // this cast only once every child has been found.
            return new ContentGadgetTestSuccesstBinding((LinearLayout) rootView, btnCobaLagi, btnDone,
                    btnLanjutkan, clContent, cvReceipt, deskripsi, header, llButton, tvBanknotice, zx);
        }
        // Builds the message from the resource name of the failed id. An id unknown to these
        // resources would throw Resources.NotFoundException before the NullPointerException is
        // reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
