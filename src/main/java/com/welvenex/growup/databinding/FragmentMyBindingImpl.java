/*
 * Binds a profile screen's views to one child-info object and four click listeners. Each setter
 * stores its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the same lock and updates only the views whose bits are set.
 * The child info drives two group visibilities, the gender image's selected state, the nickname
 * and an age text worked out from the birthday. The listeners go to the avatar, back, arrow,
 * add-child, order and setting views.
 */
package com.welvenex.growup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenex.growup.R;
import com.welvenex.growup.data.UserChildInfo;

import app.common.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 我的
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {

	/**
	 * Maps view IDs to slots 14 to 43 of the binding array, so mapBindings can place views that
	 * have an ID but no binding expression; the constructor reads slots 0 to 13 from the same
	 * array.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.status_bar_view, 14);
		sViewsWithIds.put(R.id.menu_back_image, 15);
		sViewsWithIds.put(R.id.divider_view4, 16);
		sViewsWithIds.put(R.id.msg_image, 17);
		sViewsWithIds.put(R.id.title_text3, 18);
		sViewsWithIds.put(R.id.divider_image4, 19);
		sViewsWithIds.put(R.id.header_image, 20);
		sViewsWithIds.put(R.id.add_child_text, 21);
		sViewsWithIds.put(R.id.next_image1, 22);
		sViewsWithIds.put(R.id.add_back_view, 23);
		sViewsWithIds.put(R.id.id_text, 24);
		sViewsWithIds.put(R.id.divider_view3, 25);
		sViewsWithIds.put(R.id.natal_text, 26);
		sViewsWithIds.put(R.id.birthday_text, 27);
		sViewsWithIds.put(R.id.next_image2, 28);
		sViewsWithIds.put(R.id.divider_view2, 29);
		sViewsWithIds.put(R.id.order_text1, 30);
		sViewsWithIds.put(R.id.next_image3, 31);
		sViewsWithIds.put(R.id.divider_view1, 32);
		sViewsWithIds.put(R.id.title_text1, 33);
		sViewsWithIds.put(R.id.order_text2, 34);
		sViewsWithIds.put(R.id.next_image4, 35);
		sViewsWithIds.put(R.id.divider_view, 36);
		sViewsWithIds.put(R.id.order_text, 37);
		sViewsWithIds.put(R.id.next_image6, 38);
		sViewsWithIds.put(R.id.next_image7, 39);
		sViewsWithIds.put(R.id.view_child_info, 40);
		sViewsWithIds.put(R.id.group_study_time, 41);
		sViewsWithIds.put(R.id.tv_no_progress_hint, 42);
		sViewsWithIds.put(R.id.sex_text, 43);
	}

	@NonNull
	public final ScrollView mboundView0;

	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * Slot 4; it gets the same user listener as the avatar image and the arrow text.
	 */
	@NonNull
	public final ImageView backImage;

	/**
	 * Collects the layout's views into a 44-slot array, one slot for each index read by the
	 * private constructor.
	 */
	public FragmentMyBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 44, null, sViewsWithIds));
	}

	private FragmentMyBindingImpl(
			@Nullable DataBindingComponent component,
			@NonNull View root,
			@Nullable Object[] bindings) {
		// Hands each array slot to the superclass fields in the order its constructor declares
		// them, so reordering these casts would put views into the wrong fields.
		super(component, root, 0,
				(androidx.constraintlayout.widget.Group) bindings[10],
				(androidx.constraintlayout.widget.Group) bindings[8],
				(androidx.constraintlayout.widget.Group) bindings[36],
				(android.widget.ImageView) bindings[18],
				(android.widget.ImageView) bindings[2],
				(android.widget.ImageView) bindings[15],
				(android.widget.ImageView) bindings[5],
				(android.widget.ImageView) bindings[21],
				(android.widget.ImageView) bindings[32],
				(android.widget.ImageView) bindings[24],
				(android.widget.ImageView) bindings[16],
				(android.widget.ImageView) bindings[38],
				(android.widget.ImageView) bindings[39],
				(android.widget.ImageView) bindings[28],
				(android.widget.TextView) bindings[19],
				(android.widget.TextView) bindings[7],
				(android.widget.TextView) bindings[6],
				(android.widget.TextView) bindings[33],
				(android.widget.TextView) bindings[34],
				(android.widget.TextView) bindings[25],
				(android.widget.TextView) bindings[26],
				(android.widget.TextView) bindings[35],
				(android.widget.TextView) bindings[29],
				(android.widget.TextView) bindings[30],
				(android.widget.TextView) bindings[3],
				(android.view.View) bindings[9],
				(android.view.View) bindings[14],
				(android.view.View) bindings[17],
				(android.view.View) bindings[20],
				(android.view.View) bindings[22],
				(android.view.View) bindings[31],
				(android.view.View) bindings[23],
				(android.view.View) bindings[11],
				(android.view.View) bindings[12],
				(android.view.View) bindings[27],
				(android.view.View) bindings[37],
				(android.view.View) bindings[40],
				(androidx.constraintlayout.widget.Group) bindings[10],
				(androidx.constraintlayout.widget.Group) bindings[8],
				(androidx.constraintlayout.widget.Group) bindings[41],
				(android.widget.TextView) bindings[42],
				(android.widget.TextView) bindings[43],
				(android.widget.TextView) bindings[27]);
		// Tags are cleared once mapBindings has placed each view in its slot.
		this.childInfoGroup.setTag(null);
		this.emptyChildGroup.setTag(null);
		this.avatarImage.setTag(null);
		this.genderImage.setTag(null);
		this.mboundView0 = (android.widget.ScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
		this.rootLayout.setTag(null);
		// Slot 13 holds an included layout; it is bound on its own, the result is not kept, and a
		// null slot is skipped.
		if (bindings[13] != null) {
			LayoutStatusBarBinding.bind((View) bindings[13]);
		}
		this.backImage = (android.widget.ImageView) bindings[4];
		this.backImage.setTag(null);
		this.ageText.setTag(null);
		this.nicknameText.setTag(null);
		this.userArrowText.setTag(null);
		this.addChildView.setTag(null);
		this.myOrderView.setTag(null);
		this.settingView.setTag(null);
		// setRootTag ties the root view to this binding, and invalidateAll then schedules the
		// first full bind.
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Replaces all pending bits with 0x20, which every mask in executeBindings includes, so the
	 * next pass refreshes every view; it also overwrites the all-ones start value of mDirtyFlags.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	/**
	 * Returns true from a setter or invalidateAll call until executeBindings has cleared the bits.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Sends a known variable id to its typed setter and returns false for any other id without
	 * changing state; a value of the wrong type fails at the cast.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (14 == variableId) {
			setChildInfo((UserChildInfo) variable);
		} else if (21 == variableId) {
			setClickUser((android.view.View.OnClickListener) variable);
		} else if (20 == variableId) {
			setClickSetting((android.view.View.OnClickListener) variable);
		} else if (18 == variableId) {
			setClickAddChild((android.view.View.OnClickListener) variable);
		} else if (19 == variableId) {
			setClickMyOrder((android.view.View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Bit 0x1 marks the child info as changed; the lock is the same one executeBindings uses to
	 * read and clear the bits.
	 */
	@Override
	public void setChildInfo(@Nullable UserChildInfo childInfo) {
		this.mChildInfo = childInfo;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(14);
		super.requestRebind();
	}

	/**
	 * Bit 0x2 selects the three views that share the user listener.
	 */
	@Override
	public void setClickUser(@Nullable android.view.View.OnClickListener clickUser) {
		this.mClickUser = clickUser;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	/**
	 * Bit 0x4 covers only the setting view.
	 */
	@Override
	public void setClickSetting(@Nullable android.view.View.OnClickListener clickSetting) {
		this.mClickSetting = clickSetting;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}

	/**
	 * Bit 0x8 covers only the add-child view.
	 */
	@Override
	public void setClickAddChild(@Nullable android.view.View.OnClickListener clickAddChild) {
		this.mClickAddChild = clickAddChild;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	/**
	 * Bit 0x10 covers only the order view.
	 */
	@Override
	public void setClickMyOrder(@Nullable android.view.View.OnClickListener clickMyOrder) {
		this.mClickMyOrder = clickMyOrder;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(19);
		super.requestRebind();
	}

	/**
	 * No observable fields are tracked, so every field change is ignored.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Reading and zeroing the bits in one locked step means a setter that runs during this
		// pass sets fresh bits for the next pass, and its change is not lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		UserChildInfo childInfo = mChildInfo;
		android.view.View.OnClickListener clickUser = mClickUser;
		android.view.View.OnClickListener clickSetting = mClickSetting;
		android.view.View.OnClickListener clickAddChild = mClickAddChild;
		android.view.View.OnClickListener clickMyOrder = mClickMyOrder;
		java.lang.String nickNameChild = null;
		java.lang.String birthdayChild = null;
		boolean childInfoIsNull = false;
		boolean nickNameIsNull = false;
		boolean birthdayIsNull = false;
		boolean genderFlag = false;

		// Mask 0x21 means the child info changed or a full rebind was requested; a null child info
		// leaves the nickname, sex and birthday null.
		if ((dirtyFlags & 0x21L) != 0) {
			java.lang.Integer sexChild = null;
			if (childInfo != null) {
				// read childInfo.getNickName()
				nickNameChild = childInfo.getNickName();
				// read childInfo.getSex()
				sexChild = childInfo.getSex();
				// read childInfo.getBirthday()
				birthdayChild = childInfo.getBirthday();
			}

			// read childInfo == null
			childInfoIsNull = (childInfo) == (null);
			// These higher bits record which way each null check went; of them only 0x1000, set
			// when the child info is not null, is read later.
			if ((dirtyFlags & 0x21L) != 0) {
				if (childInfoIsNull) {
					dirtyFlags |= 0x2000L;
				} else {
					dirtyFlags |= 0x1000L;
				}
			}

			nickNameIsNull = nickNameChild == null;
			// safeUnbox turns a null sex into 0, so a missing sex leaves genderFlag false; the
			// flag is true only when sex equals 1.
			int sexValue = ViewDataBinding.safeUnbox(sexChild);
			birthdayIsNull = birthdayChild == null;
			if ((dirtyFlags & 0x21L) != 0) {
				if (nickNameIsNull) {
					dirtyFlags |= 0x800L;
				} else {
					dirtyFlags |= 0x400L;
				}
			}
			if ((dirtyFlags & 0x21L) != 0) {
				if (birthdayIsNull) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
			// read childInfo.getSex() == 1
			genderFlag = (sexValue) == (1);
		}

		java.lang.String birthdayText = null;
		java.lang.String nickNameText = null;
		if ((dirtyFlags & 0x21L) != 0) {
			// A null nickname or birthday becomes an empty string, so neither text is null once
			// this branch has run.
			birthdayText = birthdayIsNull ? "" : birthdayChild;
			nickNameText = nickNameIsNull ? "" : nickNameChild;
		}

		boolean noChild = false;
		// Only a non-null child info sets 0x1000, so isHasNickName is called only then, and its
		// negation becomes noChild.
		if ((dirtyFlags & 0x1000L) != 0) {
			// read !childInfo.isHasNickName()
			noChild = !(childInfo != null ? childInfo.isHasNickName() : false);
		}

		int childInfoGroupVisibility = 0;
		int emptyChildGroupVisibility = 0;
		if ((dirtyFlags & 0x21L) != 0) {
			// A null child info skipped the 0x1000 step, so noChild is forced to true here.
			if (childInfoIsNull) {
				noChild = true;
			}
			if ((dirtyFlags & 0x21L) != 0) {
				if (noChild) {
					dirtyFlags |= 0x200L | 0x8000L;
				} else {
					dirtyFlags |= 0x100L | 0x4000L;
				}
			}
			// When noChild is true, childInfoGroup is shown and emptyChildGroup hidden; otherwise
			// the reverse.
			childInfoGroupVisibility = noChild ? android.view.View.VISIBLE : android.view.View.GONE;
			emptyChildGroupVisibility = noChild ? android.view.View.GONE : android.view.View.VISIBLE;
		}

		if ((dirtyFlags & 0x21L) != 0) {
			this.childInfoGroup.setVisibility(childInfoGroupVisibility);
			this.emptyChildGroup.setVisibility(emptyChildGroupVisibility);
			AppUtils.setSelected(this.genderImage, genderFlag);
			if (birthdayText != null) {
				// age in years and months from the birthday up to today
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
				int birthYear = 0;
				int birthMonth = 0;
				int birthDay = 0;
				boolean parsed = false;
				try {
					Date date = format.parse(birthdayText);
					if (date != null) {
						Calendar birth = Calendar.getInstance();
						birth.setTime(date);
						birthYear = birth.get(Calendar.YEAR);
						birthMonth = birth.get(Calendar.MONTH);
						birthDay = birth.get(Calendar.DAY_OF_MONTH);
						parsed = true;
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// If parsing failed, the birth fields stay 0 and the differences below are
				// meaningless, but the parsed check discards them.
				Calendar today = Calendar.getInstance();
				today.setTime(new Date());
				int todayYear = today.get(Calendar.YEAR);
				int todayMonth = today.get(Calendar.MONTH);
				int todayDay = today.get(Calendar.DAY_OF_MONTH);
				int years = todayYear - birthYear;
				int months = todayMonth - birthMonth;
				// If today's day of month comes before the birth day, the current month is not
				// complete and is dropped; for example, birth month 8 day 20 and today month 3 day
				// 10 four calendar years later give years 4 and months -5, which becomes -6 here.
				if (todayDay - birthDay < 0) {
					months--;
					today.add(Calendar.MONTH, -1);
					today.getActualMaximum(Calendar.DAY_OF_MONTH);
				}
				// A negative month count borrows a year: in the example, -6 becomes 6 and years
				// drops to 3, giving 3 years 6 months.
				if (months < 0) {
					months += 12;
					months %= 12;
					years--;
				}
				// The two numbers are joined with fixed unit suffixes; an unparsed birthday sets
				// the age text empty.
				this.ageText.setText(parsed ? years + "\u5c81" + months + "\u4e2a\u6708" : "");
			}
			TextViewBindingAdapter.setText(this.nicknameText, nickNameText);
		}
		// Masks 0x22, 0x28, 0x30 and 0x24 each pair one listener bit with the full-rebind bit
		// 0x20; a null listener removes click handling from those views.
		if ((dirtyFlags & 0x22L) != 0) {
			this.avatarImage.setOnClickListener(clickUser);
			this.backImage.setOnClickListener(clickUser);
			this.userArrowText.setOnClickListener(clickUser);
		}
		if ((dirtyFlags & 0x28L) != 0) {
			this.addChildView.setOnClickListener(clickAddChild);
		}
		if ((dirtyFlags & 0x30L) != 0) {
			this.myOrderView.setOnClickListener(clickMyOrder);
		}
		if ((dirtyFlags & 0x24L) != 0) {
			this.settingView.setOnClickListener(clickSetting);
		}
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
