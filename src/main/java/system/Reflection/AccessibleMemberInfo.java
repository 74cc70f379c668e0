/*
 * Base class for reflected members that wrap a java.lang.reflect member. The protected constructor
 * records the member, its modifier bits, the class it was reflected from and whether it is already
 * accessible. The declaring and reflected types are turned into system.Type on first request and
 * then cached.
 */
package system.Reflection;

import clr.compiler.ITypeable;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;

import system.Type;

public abstract class AccessibleMemberInfo extends MemberInfo {
	protected Class _clazz;
	protected Member _member;
	protected int _modifiers;
	protected Type _declearedType;
	protected boolean _isAccessible;

	protected AccessibleMemberInfo(Member member, Class clazz) {
		if (!(member instanceof AccessibleObject)) {
			throw new IllegalArgumentException("Cannot accept the member, which is not instance of java.lang.reflect.AccessibleObject");
		}
		if (member == null) {
			throw new IllegalArgumentException("Cannot accept null argument");
		}
		_member = member;
		_modifiers = member.getModifiers();
		_clazz = clazz;
		_isAccessible = ((AccessibleObject)_member).isAccessible();
	}

	/**
	 * Only hands the typeable to MemberInfo; the member, class and modifier fields stay unset.
	 */
	public AccessibleMemberInfo(ITypeable typeable) {
		super(typeable);
	}

	/**
	 * Access is only ever switched on: a false request, or a member already accessible, skips the
	 * reflection call.
	 */
	protected void setAccessible(boolean accessible) {
		if (accessible && !_isAccessible) {
			((AccessibleObject)_member).setAccessible(accessible);
			_isAccessible = true;
		}
	}

	public Type get_DeclaringType() {
		if (null == _declearedType) {
			_declearedType = Type.GetTypeFromHandle(_member.getDeclaringClass());
		}
		return _declearedType;
	}

	public Type get_ReflectedType() {
		if (null == _reflectedType) {
			_reflectedType = Type.GetTypeFromHandle(this._clazz);
		}
		return _reflectedType;
	}
}
