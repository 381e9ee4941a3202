/*
 * Passes each PagingData emission to the order list adapter and ties that submission to the
 * activity's lifecycle.
 */
package app.ui.listeners;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import com.welvenex.growup.ui.activity.MyOrderActivity;

public final class MyOrderPagingObserver implements Observer {
  public final MyOrderActivity activity;

  @Override
  public final void onChanged(Object it) {
    MyOrderActivity activity = this.activity;
    activity.getAdapter().submitData(activity.getLifecycle(), (PagingData) it);
  }

  public MyOrderPagingObserver(MyOrderActivity activity) {
    this.activity = activity;
  }
}
