/*
 * Pairs a Type with a StreamingContext so the two can serve together as one hash key, with a hash
 * built from the type code and the context's hash.
 */
package system.Runtime.Serialization;

import clr.compiler.ITypeable;

import system.Type;

/**
 * key class for surrogate storage;
 */
class SurrogateKey extends system.Object {
	private Type _type;
	private StreamingContext _context;

	public SurrogateKey(ITypeable base) {

	}

	public SurrogateKey(Type type, StreamingContext context) {
		_type = type;
		_context = context;
	}

	public Type getType() {
		return _type;
	}

	public StreamingContext getContext() {
		return _context;
	}

	public int hashCode() {
		if (_context == null) {
			return Type.GetTypeCode(_type);
		}
		// A null context uses the type code alone; otherwise the two hashes are multiplied.
		return Type.GetTypeCode(_type) * _context.hashCode();
	}

	public boolean equals(Object obj) {
		if (obj instanceof SurrogateKey) {
			SurrogateKey other = (SurrogateKey) obj;
			// Types must be the same instance, and a null context matches only another null
			// context.
			if (other._type == this._type) {
				if (other._context != null)
					return other._context.equals(this._context);
				return this._context == null;
			}
		}
		return false;
	}
}
