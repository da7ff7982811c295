// Stand-in for AndEngine.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration;
	private float mSecondsElapsed;
	private boolean mStarted;
	protected boolean mFinished;

	public EntityModifier(float pDuration) {
		mDuration = pDuration;
	}

	/**
	 * Unlike AndEngine, which skips finished modifiers, each later call re-applies the end value
	 * and calls onModifierFinished again.
	 */
	@Override
	public void onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (!mStarted) {
			mStarted = true;
			onModifierStarted(pItem);
		}
		onManagedUpdate(pSecondsElapsed, pItem);
		if (mFinished) {
			onModifierFinished(pItem);
		}
	}

	protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
		mSecondsElapsed = Math.min(mSecondsElapsed + pSecondsElapsed, mDuration);
		mFinished = mSecondsElapsed == mDuration;
		onSetValue(pItem, mSecondsElapsed / mDuration);
	}

	protected void onSetValue(IEntity pItem, float pPercentageDone) {
	}

	protected void onModifierStarted(IEntity pItem) {
	}

	protected void onModifierFinished(IEntity pItem) {
	}

	@Override
	public boolean isFinished() { return mFinished; }

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}
}
