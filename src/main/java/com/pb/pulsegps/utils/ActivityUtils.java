/*
 * Static helpers that put fragments into a container view through FragmentManager transactions,
 * check whether a given service class is running, and hand URLs or phone numbers to other apps
 * through intents. The five fragment helpers follow the same steps: null-check the arguments,
 * begin a transaction, optionally set the slide-in animation, replace or add the fragment, then
 * commit. They differ only in whether the change is recorded on the back stack and whether earlier
 * fragments are removed or just hidden.
 */
package com.pb.pulsegps.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.internal.$Gson$Preconditions;
import com.pb.pulsegps.R;

public class ActivityUtils {

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        // A null manager or fragment fails here, before any transaction is started; frameId and
        // tag are never checked.
        $Gson$Preconditions.checkNotNull(fragmentManager);
        $Gson$Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace removes whatever fragment currently sits in the frameId container, and with no
        // back stack entry, Back cannot bring it back.
        transaction.replace(frameId, fragment);
        transaction.commit();
    }

    public static void addFragmentNoBackStackToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        $Gson$Preconditions.checkNotNull(fragmentManager);
        $Gson$Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After disallowAddToBackStack, any later addToBackStack call on this transaction throws
        // IllegalStateException.
        transaction.replace(frameId, fragment).disallowAddToBackStack();
        transaction.commit();
    }

    public static void addFragmentNoBackStackToActivityWithAnim(FragmentManager fragmentManager, Fragment fragment, int frameId, String tag) {
        $Gson$Preconditions.checkNotNull(fragmentManager);
        $Gson$Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only the enter and pop-enter slots get slide_in_up; the zeros mean the outgoing fragment
        // has no exit animation.
        transaction.setCustomAnimations(R.anim.slide_in_up, 0, R.anim.slide_in_up, 0);
        transaction.replace(frameId, fragment, tag).disallowAddToBackStack();
        transaction.commit();
    }

    public static void addFragmentToBackStackWithAnim(FragmentManager fragmentManager, Fragment fragment, int frameId, String tag) {
        $Gson$Preconditions.checkNotNull(fragmentManager);
        $Gson$Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_up, 0, R.anim.slide_in_up, 0);
        // The tag names both the fragment and its back stack entry, so the same string finds it
        // with findFragmentByTag or popBackStack.
        transaction.replace(frameId, fragment, tag).addToBackStack(tag);
        transaction.commit();
    }

    public static void addFragmentToBackStackWithAnim2(FragmentManager fragmentManager, Fragment fragment, Fragment hideFragment, int frameId, String tag) {
        $Gson$Preconditions.checkNotNull(fragmentManager);
        $Gson$Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_up, 0, R.anim.slide_in_up, 0);
        // hideFragment may be null; when given, it stays attached but invisible, unlike the
        // replace used by the other helpers.
        if (hideFragment != null)
            transaction.hide(hideFragment);
        // Add stacks the new fragment over what is already in the container, and popping this
        // entry undoes both the add and the hide.
        transaction.add(frameId, fragment, tag).addToBackStack(tag);
        transaction.commit();
    }

    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service, and the loop returns true at the first
        // one whose class name equals serviceClass's fully qualified name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void openUrl(String url, Context context) {
        // Null or empty input returns silently with no intent started.
        if (url==null || url.isEmpty()) return;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        context.startActivity(i);
    }


    public static void call(String phoneNumber, Context context) {
        if (phoneNumber==null || phoneNumber.isEmpty()) return;
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so the
        // user still has to confirm it.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
        context.startActivity(dialIntent);
    }


}
