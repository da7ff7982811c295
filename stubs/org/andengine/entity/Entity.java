// Stand-in for AndEngine.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
	private final List<Entity> mChildren = new ArrayList<>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<>();
	private float mX, mY;
	private float mScale = 1;
	private Entity mParent;

	public Entity(float pX, float pY) {
		setPosition(pX, pY);
	}

	@Override
	public float getX() { return mX; }

	@Override
	public float getY() { return mY; }

	@Override
	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getScale() { return mScale; }

	@Override
	public void setScale(float pScale) { mScale = pScale; }

	/**
	 * Attaches even an entity that already has a parent; AndEngine throws for that.
	 */
	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	/**
	 * Throws with no parent here; AndEngine's detachSelf then returns false.
	 */
	public void detachSelf() { mParent.mChildren.remove(this); }

	public int getChildCount() { return mChildren.size(); }

	public Entity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

	@Override
	public void registerEntityModifier(IEntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }

	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler updateHandler : new ArrayList<>(mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		for (IEntityModifier entityModifier : new ArrayList<>(mEntityModifiers)) {
			entityModifier.onUpdate(pSecondsElapsed, this);
		}
		mEntityModifiers.removeIf(IEntityModifier::isFinished);
		for (Entity child : new ArrayList<>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
