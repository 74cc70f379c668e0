/*
 * Chains delegates into a singly linked list through _next, so that one delegate value stands for
 * several targets that run in turn. CombineImpl builds a new chain by copying the other delegate's
 * nodes and hanging this chain off their tail. RemoveImpl rebuilds a chain without a matching run
 * of nodes, and GetInvocationList, DynamicInvokeImpl and equals all walk the same links. The head
 * of a chain is the most recently combined delegate, and invocation recurses to the tail first, so
 * targets run oldest first. The nested __Attrib singleton registers reflection metadata for the
 * constructors, the _next field and the methods.
 */
package system;

import clr.compiler.TypeInfo;

import system.Reflection.MethodInfo;

public class MulticastDelegate extends Delegate implements java.lang.Cloneable, clr.compiler.ITypeableImplementable, java.io.Serializable {
	private static Class cachedClass;
	/**
	 * Next node in the chain, or null at the tail; every method here treats a null _next as the
	 * end of the list.
	 */
	protected MulticastDelegate _next;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	@Override
	public system.Type _GetType() throws java.lang.ClassNotFoundException {
		// Returns the metadata singleton only for exact MulticastDelegate instances, so subclasses
		// receive null from this override.
		return !((cachedClass != null ? cachedClass
				: (cachedClass = java.lang.Class
						.forName("system.MulticastDelegate"))) != this
				.getClass()) ? (system.Type) MulticastDelegate.__Attrib._INSTANCE
				: null;
	}

	public MulticastDelegate(java.lang.Object targetObject, int dummyParam) {
		super();
		try {
			// Always fails: a NotImplementedException passed through SetThrowed is thrown, caught
			// as a Throwable and rethrown unchecked, so this constructor never completes.
			throw clr.System.ExceptionStaticWrapper
					.SetThrowed(new system.NotImplementedException(
							" MulticastDelegate ctor which accpets int as 2nd param in not supported"));
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	public MulticastDelegate(java.lang.Object targetObject, MethodInfo mdInfo) {
		super(targetObject, mdInfo);
		// A freshly built delegate is a chain of one node.
		this._next = null;
	}

	public MulticastDelegate(java.lang.Object targetObject, String methodName) {
		super(targetObject, methodName);
		this._next = null;
	}

	public MulticastDelegate(Type type, String methodName) {
		super(type, methodName);
		this._next = null;
	}

	public boolean equals(java.lang.Object obj) {
		MulticastDelegate del = null;
		if (obj != null) {

			java.lang.Object candidate = obj;

			// Only another MulticastDelegate can compare equal; null or any other type falls
			// through to false.
			if ((!(candidate instanceof MulticastDelegate) ? null
					: (MulticastDelegate) candidate) != null) {

				if (!super.equals(obj))
					return false;

				del = (MulticastDelegate) obj;

				// Nodes are compared pairwise, using base equality for the current node and then
				// recursion along _next. Two chains are equal only when they have the same length
				// and matching nodes in the same order, and a set link against a null link gives
				// false.
				if (this._next == null) {
					if (del._next == null)
						return true;
				} else if (del._next != null)
					return clr.System.ObjectStaticWrapper.equals(this._next,
							del._next);
			}
		}
		return false;
	}

	/**
	 * Hashes only the head node through the base class, which keeps equal chains on equal hashes
	 * because equals always requires super.equals first.
	 */
	public int hashCode() {
		return super.hashCode();
	}

	protected Delegate CombineImpl(Delegate del) {
		try {
			java.lang.Object obj = null;
			MulticastDelegate cloned = null;

			// Combining with null returns this same instance unchanged.
			if (del == null)
				return this;

			// Rejects delegates whose classes checkClassCast finds unrelated; the
			// ArgumentException goes through SetThrowed and leaves through sneakyThrow in the
			// catch below.
			if (!checkClassCast(clr.runtime.TypeUtils.getClass(this),
					clr.runtime.TypeUtils.getClass(del)))
				throw clr.System.ExceptionStaticWrapper
						.SetThrowed(clr.System.ArgumentExceptionStaticWrapper
								.ArgumentExceptionCtor( "Delegates must be of the same type."));

			// Only del's nodes are cloned, and _next links are rewritten only on those clones. The
			// copy's tail is then pointed at this, so the result shares this chain's nodes. For a
			// chain a and a single delegate b, the result is b' -> a.
			cloned = (MulticastDelegate) del.Clone();

			obj = cloned;

			// Walks to the tail of the copy, replacing each _next with a clone of it before
			// stepping onto that clone.
			while (cloned._next != null) {
				cloned._next = (MulticastDelegate) cloned._next.Clone();
				cloned = cloned._next;
			}

			cloned._next = this;

			return (Delegate) obj;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Accepts two delegate classes that are equal, assignable one to the other, or that meet in
	 * their superclass chains before MulticastDelegate. The first loop climbs from the first
	 * class's superclass, comparing each step with the second class's direct superclass. If that
	 * fails, the second loop climbs the second chain against the first class's direct superclass.
	 */
	private final boolean checkClassCast(Class delegatorClass,
			Class delegator2Class) {
		java.lang.Class delegatedClassCp = null;
		java.lang.Class delegator2ClassCp = null;
		java.lang.Class multiCastDelegateClass = null;
		java.lang.Class delegatedClassTemp = null;

		if (delegatorClass == delegator2Class)
			return true;

		if (delegatorClass.isAssignableFrom(delegator2Class))
			return true;

		if (delegator2Class.isAssignableFrom(delegatorClass))
			return true;

		delegatedClassCp = delegatorClass.getSuperclass();
		delegator2ClassCp = delegator2Class.getSuperclass();
		multiCastDelegateClass = clr.runtime.CommonClassesUtils.MulticastDelegateClass;

		// The starting point is kept so the second loop can restart from the first class's direct
		// superclass.
		delegatedClassTemp = (java.lang.Class) delegatedClassCp;// save

		// starting from delegatorClass we check its hierarchy on compatibility
		// with delegator2Class's hierarchy
		while ((delegatedClassCp != multiCastDelegateClass)
				&& (delegator2ClassCp != multiCastDelegateClass)) {

			if (delegatedClassCp == delegator2ClassCp)
				return true;

			delegatedClassCp = delegatedClassCp.getSuperclass();
		}

		// When the second class derives directly from MulticastDelegate there is no further
		// ancestor to try, so the classes count as unrelated.
		if (delegator2ClassCp == multiCastDelegateClass)
			return false;

		// starting from delegator2Class we check its hierarchy on compatibility
		// with delegatorClass's hierarchy
		delegatedClassCp = (java.lang.Class) delegatedClassTemp;// restore ;
		while ((delegatedClassCp != multiCastDelegateClass)
				&& (delegator2ClassCp != multiCastDelegateClass)) {

			if (delegatedClassCp == delegator2ClassCp)
				return true;

			delegator2ClassCp = delegator2ClassCp.getSuperclass();
		}

		return false;
	}

	/**
	 * Removes the first run of nodes in this chain that matches del's chain node by node and
	 * returns a rebuilt copy of the rest. It returns this itself when del is null or no match is
	 * found, and null when every node is removed.
	 */
	protected Delegate RemoveImpl(Delegate del) {
		MulticastDelegate dcp;
		MulticastDelegate current;
		MulticastDelegate root;
		java.util.ArrayList vec;
		boolean found = false;
		int elementNum = 0;
		int length = 0;
		int curr = 0;
		int j = 0;

		if (del == null)
			return this;

		dcp = (MulticastDelegate) del;

		// find the position of dcp in the chain
		for (current = this; current != null; current = current._next) {
			if (current.contains(dcp)) {
				found = true;
				break;
			}
			elementNum++;
		}

		// not found
		if (!found)
			return this;

		// The removed run spans as many nodes as del's invocation list. For example, with this
		// chain c -> b -> a and del equal to b, the match is at index 1 with length 1, so indices
		// 0 and 2 are kept and the result is c' -> a'.
		length = dcp.GetInvocationList().length;

		vec = new java.util.ArrayList();

		// copy every element outside the removed range
		current = this;
		while (current != null) {
			if (curr < elementNum || curr >= elementNum + length)
				vec.add(current.Clone());
			current = current._next;
			curr++;
		}

		// Every node matched, so nothing remains to return.
		if (vec.size() == 0)
			return null;

		// link the copies into a new chain
		root = (MulticastDelegate) vec.get(0);
		root._next = null;
		current = root;
		for (j = 1; j < vec.size(); j++) {
			current._next = (MulticastDelegate) vec.get(j);
			current = current._next;
			current._next = null;
		}
		return root;
	}

	/**
	 * True when d's chain appears node for node at the start of this chain, using base equality
	 * for each node; d may be shorter than this chain but not longer.
	 */
	private final boolean contains(MulticastDelegate d) {
		if (!super.equals(d))
			return false;
		if (d._next == null)
			return true;
		if (this._next == null)
			return false;
		return this._next.contains(d._next);
	}

	protected java.lang.Object DynamicInvokeImpl(java.lang.Object[] args, boolean unwrapException) {
		// Runs the rest of the chain first, recursively, then this node, and returns only this
		// node's result; results from nodes further down are dropped. Since the head is the newest
		// delegate, the tail's target runs first.
		if (_next != null)
			_next.DynamicInvokeImpl(args, unwrapException);
		return super.DynamicInvokeImpl(args, unwrapException);
	}

	public Delegate[] GetInvocationList() {
		java.lang.Object obj = null;
		Delegate[] del = null;
		MulticastDelegate tmp2 = null;
		MulticastDelegate current = null;

		obj = new java.util.ArrayList();

		// Each node is cloned and cut loose from its successor. Inserting at index 0 reverses the
		// chain, so for b -> a the array is [a, b], the same order in which DynamicInvokeImpl
		// calls them.
		for (current = this; current != null; current = current._next) {
			tmp2 = (MulticastDelegate) current.Clone();
			tmp2._next = null;
			((java.util.ArrayList) obj).add(0, tmp2);
		}

		del = new Delegate[((java.util.ArrayList) obj).size()];

		((java.util.ArrayList) obj).toArray(del);

		return del;
	}

	public static boolean op_Inequality(MulticastDelegate d1,
			MulticastDelegate d2) {
		// A null d1 is handled by comparing d2 with null, so equals is never reached with a null
		// left side. Both branches map the boolean to 1 or 0 and pass it to Compare.cmp against 0.
		if (d1 == null)
			return clr.compiler.Compare.cmp(clr.compiler.Compare.cmp(d2, null) ? 1 : 0, 0);
		return clr.compiler.Compare.cmp(clr.System.ObjectStaticWrapper.equals(
				d1, d2) ? 1 : 0, 0);
	}

	public static boolean op_Equality(MulticastDelegate d1, MulticastDelegate d2) {
		// With a null d1, the result depends only on comparing d2 with null.
		if (d1 == null)
			return clr.compiler.Compare.cmp(d2, null);
		return clr.System.ObjectStaticWrapper.equals(d1, d2);
	}

	// custom customized serialization replacement, the name is defined by
	// serialization mechanism (specifications) of java
	protected java.lang.Object writeReplace() {
		// Java serialization writes whatever FormatterServices.writeObject returns instead of this
		// instance.
		return system.Runtime.Serialization.FormatterServices
				.writeObject(this);
	}

	// custom customized serialization, the name is defined by serialization
	// mechanism (specifications) of java
	private void writeObject(java.io.ObjectOutputStream stream) throws Throwable {
		// The default fields are written before EndSerializationEvent is signalled for this class.
		stream.defaultWriteObject();

		system.Runtime.Serialization.FormatterServices
				.EndSerializationEvent(this, stream,
						(cachedClass != null ? cachedClass
								: (cachedClass = java.lang.Class
										.forName("system.MulticastDelegate"))));

	}

	public MulticastDelegate(clr.compiler.ITypeable typeable) {
		super(typeable);
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so any Throwable, checked or not, escapes without a throws
		// clause. The RuntimeException return type only lets callers write throw sneakyThrow(...);
		// nothing is ever returned.
		throw (T) thrown;
	}

	public static class __Attrib extends clr.compiler.TypeInfo implements
			java.lang.Cloneable {
		/**
		 * Shared metadata instance returned by _GetType.
		 */
		public static final MulticastDelegate.__Attrib _INSTANCE = new MulticastDelegate.__Attrib();
		public static final long versionSignature = 1355918497L;

		public void createTypeData() {
			this.addTypeData("System.MulticastDelegate", "mscorlib", 1056769,
					null, null, null);
			addBaseType("System.Delegate");
		}

		public void createConstructorData() {
			GenericParameterType[] types = null;
			// One entry per two-argument constructor, each with a leading null for the absent
			// return value; the ITypeable constructor is not registered.
			this.addConstructorData(
					".ctor",
					(short) 6278,
					(short) 0,
					null,
					null,
					new system.Reflection.ParameterInfo[] {
							null,
							createParameterInfo("targetObject", "System.Object",
									(short) 1, 0,
									(GenericParameterType[]) types),
							createParameterInfo("dummyParam", "System.Int32",
									(short) 2, 0,
									(GenericParameterType[]) types) }, null);
			types = null;
			this.addConstructorData(
					".ctor",
					(short) 6278,
					(short) 0,
					null,
					null,
					new system.Reflection.ParameterInfo[] {
							null,
							createParameterInfo("targetObject", "System.Object",
									(short) 1, 0,
									(GenericParameterType[]) types),
							createParameterInfo("mdInfo",
									"System.Reflection.MethodInfo", (short) 2,
									0,
									(GenericParameterType[]) types) }, null);
			types = null;
			this.addConstructorData(
					".ctor",
					(short) 6278,
					(short) 0,
					null,
					null,
					new system.Reflection.ParameterInfo[] {
							null,
							createParameterInfo("targetObject", "System.Object",
									(short) 1, 0,
									(GenericParameterType[]) types),
							createParameterInfo("methodName", "System.String",
									(short) 2, 0,
									(GenericParameterType[]) types) }, null);
			types = null;
			this.addConstructorData(
					".ctor",
					(short) 6278,
					(short) 0,
					null,
					null,
					new system.Reflection.ParameterInfo[] {
							null,
							createParameterInfo("type", "System.Type",
									(short) 1, 0,
									(GenericParameterType[]) types),
							createParameterInfo("methodName", "System.String",
									(short) 2, 0,
									(GenericParameterType[]) types) }, null);
		}

		public void createFieldData() {
			// Exposes _next to reflection under the same name, typed as System.MulticastDelegate.
			this.addFieldData("_next", "_next", "System.MulticastDelegate",
					(short) 4, null);
		}

		protected String[] GetPrivateMethodsNames() {
			// Private and non-private names are listed separately. The non-private list uses
			// reflected names such as Equals and GetHashCode, which createMethodData binds to the
			// Java methods equals and hashCode.
			return new String[] { "checkClassCast", "contains" };
		}

		protected String[] GetNonPrivateMethodsNames() {
			return new String[] { "Equals", "GetHashCode", "CombineImpl",
					"RemoveImpl", "DynamicInvokeImpl", "GetInvocationList",
					"op_Inequality", "op_Equality" };
		}

		protected clr.compiler.MethodData[] createMethodData(String s) {

			// Dispatch is on the lowercased name. Each branch returns a one-element array whose
			// ParameterInfo at position 0 describes the return type, followed by the real
			// parameters.
			if (s.equals("checkclasscast")) {
				clr.compiler.MethodData[] datas = new clr.compiler.MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo
						.CreateMethodData(
								"checkClassCast",
								"checkClassCast",
								(short) 129,
								(short) 0,
								null,
								null,
								"",
								new system.Reflection.ParameterInfo[] {
										createParameterInfo((String) null,
												"System.Boolean", (short) 0, 0,
												(GenericParameterType[]) types),
										createParameterInfo(
												"delegatorClass",
												"java.lang.Class",
												(short) 1,
												0,
												(GenericParameterType[]) types),
										createParameterInfo(
												"delegator2Class",
												"java.lang.Class",
												(short) 2,
												0,
												(GenericParameterType[]) types) }, (GenericParameterType[]) types, 0, 0, 3);
				return datas;
			} else if (s.equals("combineimpl")) {
				clr.compiler.MethodData[] datas = new clr.compiler.MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo
						.CreateMethodData(
								"CombineImpl",
								"CombineImpl",
								(short) 196,
								(short) 0,
								null,
								null,
								"",
								new system.Reflection.ParameterInfo[] {
										createParameterInfo((String) null,
												"System.Delegate", (short) 0,
												0,
												(GenericParameterType[]) types),
										createParameterInfo(
												"del",
												"System.Delegate",
												(short) 1,
												0,
												(GenericParameterType[]) types) }, (GenericParameterType[]) types, 0, 0, 2);
				return datas;
			} else if (s.equals("contains")) {
				clr.compiler.MethodData[] datas = new clr.compiler.MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo
						.CreateMethodData(
								"contains",
								"contains",
								(short) 129,
								(short) 0,
								null,
								null,
								"",
								new system.Reflection.ParameterInfo[] {
										createParameterInfo((String) null,
												"System.Boolean", (short) 0, 0,
												(GenericParameterType[]) types),
										createParameterInfo(
												"d",
												"System.MulticastDelegate",
												(short) 1,
												0,
												(GenericParameterType[]) types) }, (GenericParameterType[]) types, 0, 0, 5);
				return datas;
			} else if (s.equals("dynamicinvokeimpl")) {
				clr.compiler.MethodData[] datas = new clr.compiler.MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo
						.CreateMethodData(
								"DynamicInvokeImpl",
								"DynamicInvokeImpl",
								(short) 196,
								(short) 0,
								null,
								null,
								"",
								new system.Reflection.ParameterInfo[] {
										createParameterInfo((String) null,
												"System.Object", (short) 0, 0,
												(GenericParameterType[]) types),
										createParameterInfo(
												"args",
												"System.Object[]",
												(short) 1,
												0,
												(GenericParameterType[]) types),
										createParameterInfo(
												"unwrapException",
												"System.Boolean",
												(short) 2,
												0,
												(GenericParameterType[]) types) }, (GenericParameterType[]) types, 0, 0, 6);
				return datas;
			} else if (s.equals("equals")) {
				clr.compiler.MethodData[] datas = new clr.compiler.MethodData[1];
				GenericParameterType[] types = null;
				// The reflected name Equals is bound to the Java method equals, just as
				// GetHashCode is bound to hashCode in the next branch.
				datas[0] = TypeInfo
						.CreateMethodData(
								"Equals",
								"equals",
								(short) 198,
								(short) 0,
								null,
								null,
								"",
								new system.Reflection.ParameterInfo[] {
										createParameterInfo((String) null,
												"System.Boolean", (short) 0, 0,
												(GenericParameterType[]) types),
										createParameterInfo(
												"obj",
												"System.Object",
												(short) 1,
												0,
												(GenericParameterType[]) types) }, (GenericParameterType[]) types, 0, 0, 0);
				return datas;
			} else if (s.equals("gethashcode")) {
				clr.compiler.MethodData[] datas = new clr.compiler.MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo
						.CreateMethodData(
								"GetHashCode",
								"hashCode",
								(short) 198,
								(short) 0,
								null,
								null,
								"",
								new system.Reflection.ParameterInfo[] { createParameterInfo(
										(String) null, "System.Int32",
										(short) 0, 0,
										(GenericParameterType[]) types) }, (GenericParameterType[]) types, 0, 0, 1);
				return datas;
			} else if (s.equals("getinvocationlist")) {
				clr.compiler.MethodData[] datas = new clr.compiler.MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo
						.CreateMethodData(
								"GetInvocationList",
								"GetInvocationList",
								(short) 198,
								(short) 0,
								null,
								null,
								"",
								new system.Reflection.ParameterInfo[] { createParameterInfo(
										(String) null, "System.Delegate[]",
										(short) 0, 0,
										(GenericParameterType[]) types) }, (GenericParameterType[]) types, 0, 0, 7);
				return datas;
			} else if (s.equals("op_equality")) {
				clr.compiler.MethodData[] datas = new clr.compiler.MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo
						.CreateMethodData(
								"op_Equality",
								"op_Equality",
								(short) 2198,
								(short) 0,
								null,
								null,
								"",
								new system.Reflection.ParameterInfo[] {
										createParameterInfo((String) null,
												"System.Boolean", (short) 0, 0,
												(GenericParameterType[]) types),
										createParameterInfo(
												"d1",
												"System.MulticastDelegate",
												(short) 1,
												0,
												(GenericParameterType[]) types),
										createParameterInfo(
												"d2",
												"System.MulticastDelegate",
												(short) 2,
												0,
												(GenericParameterType[]) types) }, (GenericParameterType[]) types, 0, 0, 9);
				return datas;
			} else if (s.equals("op_inequality")) {
				clr.compiler.MethodData[] datas = new clr.compiler.MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo
						.CreateMethodData(
								"op_Inequality",
								"op_Inequality",
								(short) 2198,
								(short) 0,
								null,
								null,
								"",
								new system.Reflection.ParameterInfo[] {
										createParameterInfo((String) null,
												"System.Boolean", (short) 0, 0,
												(GenericParameterType[]) types),
										createParameterInfo(
												"d1",
												"System.MulticastDelegate",
												(short) 1,
												0,
												(GenericParameterType[]) types),
										createParameterInfo(
												"d2",
												"System.MulticastDelegate",
												(short) 2,
												0,
												(GenericParameterType[]) types) }, (GenericParameterType[]) types, 0, 0, 8);
				return datas;
			} else if (s.equals("removeimpl")) {
				clr.compiler.MethodData[] datas = new clr.compiler.MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo
						.CreateMethodData(
								"RemoveImpl",
								"RemoveImpl",
								(short) 196,
								(short) 0,
								null,
								null,
								"",
								new system.Reflection.ParameterInfo[] {
										createParameterInfo((String) null,
												"System.Delegate", (short) 0,
												0,
												(GenericParameterType[]) types),
										createParameterInfo(
												"del",
												"System.Delegate",
												(short) 1,
												0,
												(GenericParameterType[]) types) }, (GenericParameterType[]) types, 0, 0, 4);
				return datas;
			}

			// Any name not matched above, including one given in its original mixed case, has no
			// method data.
			return null;

		}

	}
}
