/*
 * Shows a title, a message and one or two buttons in a DialogFragment whose texts and flags travel
 * in the argument Bundle, filled by create, showDialog or Builder and read back in onViewCreated.
 * Button clicks go first to a listener set with setDialogListener; without one they go to the
 * parent fragment, then to the activity, if either implements DialogListener, with the dialog's
 * tag as the key. A set listener is called after dismiss, while the fallback path calls back
 * before dismissing. The listener lives in a field, so a fragment rebuilt by the system gets its
 * arguments back but not the listener.
 */
package com.webank.vekyc.ui.components;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.webank.vekyc.R;

/**
 * Easy confirm dialog.
 * 一个弹出Dialog的工具类
 * 支持调用和回调两种使用 详见<code>showDialog</code> 和 <code>setDialogListener</code>
 * 支持两个按钮和一个按钮的样式变化
 */
public class ConfirmDialog extends DialogFragment {

    private TextView btnOk;
    private TextView btnCancel;
    private TextView dialogTitle;
    private TextView dialogTip;
    private View centerLine;
    /**
     * Only the fallback path of the OK button reads this; a set listener always dismisses.
     */
    private boolean dismissOnClickOk;
    /**
     * When non-null it takes priority over any parent fragment or activity that implements
     * DialogListener.
     */
    private DialogListener dialogListener;
    private boolean noCancel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wbekyc_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        btnOk = view.findViewById(R.id.dialogOk);
        btnCancel = view.findViewById(R.id.dialogCancel);
        dialogTitle = view.findViewById(R.id.dialogTitle);
        dialogTip = view.findViewById(R.id.dialogTip);
        centerLine = view.findViewById(R.id.centerLine);

        // Bundle.getString with a default also returns the default when the stored value is null,
        // so the nulls that create passes for ok and cancel show the resource texts.
        String ok = getArguments().getString("ok", getString(R.string.wbekyc_dialog_ok));
        String cancel = getArguments().getString("cancel", getString(R.string.wbekyc_dialog_cancel));
        String title = getArguments().getString("title", getString(R.string.wbekyc_dialog_title));
        String info = getArguments().getString("tip", getString(R.string.wbekyc_dialog_tip));
        // The default true applies only when the key is absent; create and Builder always write
        // it, and Builder's field starts false.
        dismissOnClickOk = getArguments().getBoolean("dismissOnClickOk", true);
        // Only Builder writes this key, so dialogs from create or showDialog get false and show
        // two buttons.
        noCancel = getArguments().getBoolean("noCancel",false);

        btnOk.setText(ok);
        btnCancel.setText(cancel);
        dialogTitle.setText(title);
        dialogTip.setText(info);
        // Hiding the divider along with the cancel button leaves a single OK button.
        if(noCancel) {
            btnCancel.setVisibility(View.GONE);
            centerLine.setVisibility(View.GONE);
        }
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback and returning early means the parent and activity
                // are never called once a listener is set.
                if (dialogListener != null) {
                    dismiss();
                    dialogListener.onDialogOk(getTag());
                    return;
                }
                // The parent fragment wins over the activity when both implement the interface; if
                // neither does, the click only dismisses, subject to the flag.
                Fragment parent = getParentFragment();
                if (parent != null && parent instanceof DialogListener) {
                    ((DialogListener) parent).onDialogOk(getTag());
                } else if (getActivity() != null && getActivity() instanceof DialogListener) {
                    ((DialogListener) getActivity()).onDialogOk(getTag());
                }
                // With the flag false the dialog stays up after OK, so whoever receives onDialogOk
                // must close it.
                if (dismissOnClickOk) {
                    dismiss();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dismiss();
                    dialogListener.onDialogCancel(getTag());
                    return;
                }
                Fragment parent = getParentFragment();
                if (parent != null && parent instanceof DialogListener) {
                    ((DialogListener) parent).onDialogCancel(getTag());
                } else if (getActivity() != null && getActivity() instanceof DialogListener) {
                    ((DialogListener) getActivity()).onDialogCancel(getTag());
                }
                // Unlike OK, cancel dismisses whatever the flag says.
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart; a transparent background leaves only the inflated
        // layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * Null ok and cancel texts fall back to the default button strings.
     */
    public static ConfirmDialog create(String title, String message) {
        return create(title, message, null, null, true);
    }

    public static ConfirmDialog create(String title, String message, String ok, String cancel,
                                       boolean dismissOnClickOk) {
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("tip", message);
        args.putString("ok", ok);
        args.putString("cancel", cancel);
        args.putBoolean("dismissOnClickOk", dismissOnClickOk);
        dialog.setArguments(args);
        return dialog;
    }


    /**
     * 简单的调用方式
     */
    public static ConfirmDialog showDialog(FragmentManager fm, String tag, String title, String message,
                                           boolean dismissOnClickOk) {
        FragmentTransaction ft = fm.beginTransaction();
        // A fragment already under the same tag is removed in the same transaction, so repeated
        // calls leave one dialog per tag.
        Fragment pre = fm.findFragmentByTag(tag);
        if (pre != null) {
            ft.remove(pre);
        }
        // The back-stack entry records the removal and the add together, so popping it reverses
        // both.
        ft.addToBackStack(null);

        ConfirmDialog dialog = create(title, message, null, null, dismissOnClickOk);
        // show adds the dialog to ft and commits it, applying the removal, back-stack entry and
        // add at once.
        dialog.show(ft, tag);
        return dialog;
    }

    /**
     * 设置回调监听器 详见<code>DialogListener</code>
     */
    public ConfirmDialog setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    /**
     * Dialog的两个回调方法 未设置监听器时回调实现了该接口的父Fragment或Activity
     * 通过<code>setDialogListener</code>设置的监听器回调时会直接隐藏对话框
     */
    public interface DialogListener {
        void onDialogOk(String dialogTag);

        void onDialogCancel(String dialogTag);
    }

    /**
     * Unlike create, Builder also sets noCancel, and its dismissOnClickOk starts false, so OK
     * leaves the dialog open on the fallback path unless enabled.
     */
    public static class Builder {
        private String title;
        private String info;
        private String ok;
        private String cancel;
        private boolean dismissOnClickOk;
        private boolean noCancel;

        public Builder() {
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder info(String info) {
            this.info = info;
            return this;
        }


        public Builder ok(String ok) {
            this.ok = ok;
            return this;
        }

        public Builder cancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder dismissOnClickOk(boolean dismissOnClickOk) {
            this.dismissOnClickOk = dismissOnClickOk;
            return this;
        }

        public Builder noCancel(boolean noCancel) {
            this.noCancel = noCancel;
            return this;
        }

        public ConfirmDialog build() {
            ConfirmDialog dialog = new ConfirmDialog();
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putString("tip", info);
            args.putString("ok", ok);
            args.putString("cancel", cancel);
            args.putBoolean("dismissOnClickOk", dismissOnClickOk);
            args.putBoolean("noCancel", noCancel);
            dialog.setArguments(args);
            return dialog;

        }
    }
}
