/*
 * Value object for an encoding name. Equality and hash depend only on the name, and null is
 * rejected so neither method meets a null name.
 */
package encoding;

/**
 * Encoding definition.
 */
public final class Encoding {
	
	/**
	 * The name.
	 */
	public final String name;
	
	/**
	 * Creates Encoding.
	 * @param name The name
	 */
	public Encoding(final String name) {
		if (null == name) {
			throw new NullPointerException("name is null");
		} //if
		this.name = name;
	}
	
	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Encoding)) {
			return false;
		}
		final Encoding other = (Encoding) obj;
		return name.equals(other.name);
	}
	
	@Override
	public final int hashCode() {
		// The XOR with a constant still gives equal names equal hashes.
		return name.hashCode() ^ 1000003;
	}
	
	@Override
	public final String toString() {
		return "Encoding{name=\"" + name + "\"}";
	}
	
}
