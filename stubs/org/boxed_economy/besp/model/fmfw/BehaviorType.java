// Stands in for the simulation platform: a behavior type, naming the behavior class to create.
package org.boxed_economy.besp.model.fmfw;

public class BehaviorType {
	private Class behaviorClass;

	public BehaviorType(Class behaviorClass) {
		this.behaviorClass = behaviorClass;
	}

	public Class getBehaviorClass() {
		return behaviorClass;
	}
}
