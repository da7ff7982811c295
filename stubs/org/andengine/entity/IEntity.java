// Stand-in for AndEngine.
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;

public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setScale(float pScale);

	void registerEntityModifier(IEntityModifier pEntityModifier);
}
