package net.astah.golf.model;

/**
 * One change of the model: operation 0 adds the target, operation 2 removes it.
 */
public class ModelChange {

	private int operation;
	private Object target;

	public ModelChange(int operation, Object target) {
		this.operation = operation;
		this.target = target;
	}

	public int getOperation() {
		return operation;
	}

	public Object getTarget() {
		return target;
	}
}
