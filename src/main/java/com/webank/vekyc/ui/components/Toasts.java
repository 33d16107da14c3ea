/*
 * Shows a short toast centred on screen with a custom layout whose text view holds the message,
 * replacing the default view that makeText builds.
 */
package com.webank.vekyc.ui.components;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.webank.vekyc.R;

public class Toasts {
    public static void show(Context context, String message){
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View toastLayout = LayoutInflater.from(context).inflate(R.layout.wbekyc_toast, null);
        TextView text = toastLayout.findViewById(R.id.text);
        text.setText(message);
        toast.setView(toastLayout);
        toast.show();
    }
}
