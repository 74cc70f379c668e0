package system.Security;

import clr.compiler.ITypeable;

import java.util.ArrayList;

import system.ArgumentException;
import system.ArgumentNullException;
import system.Collections.Enumerator;
import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.NotSupportedException;
import system.Type;
import vmw.corlib_impl.PrivateTag_LSystem_Security_Permissions_PermissionState$$$;

/**
 * A set of permissions, possibly unrestricted. Under the runtime's full trust a demand for the set
 * is always met. It is written to XML as a "PermissionSet" element whose children are the
 * permissions' own elements, each naming its class.
 */
public class PermissionSet extends system.Object implements ISecurityEncodable, ICollection, IStackWalk
{
	/** The PermissionState value of an unrestricted set. */
	private static final int UNRESTRICTED = 1;

	private boolean _unrestricted;
	private final ArrayList _permissions = new ArrayList();

	public PermissionSet(ITypeable typeable)
	{
		super(typeable);
	}

	public PermissionSet(int state, PrivateTag_LSystem_Security_Permissions_PermissionState$$$ tag)
	{
		super();
		_unrestricted = (state == UNRESTRICTED);
	}

	public PermissionSet(PermissionSet permSet)
	{
		super();
		if (permSet != null)
		{
			_unrestricted = permSet._unrestricted;
			for (int i = 0; i < permSet._permissions.size(); i++)
				_permissions.add(((IPermission) permSet._permissions.get(i)).Copy());
		}
	}

	public PermissionSet Copy()
	{
		return new PermissionSet(this);
	}

	public int get_Count()
	{
		return _permissions.size();
	}

	public boolean get_IsSynchronized()
	{
		return false;
	}

	public Object get_SyncRoot()
	{
		return this;
	}

	public void CopyTo(Object array, int index)
	{
		if (array == null)
			throw new ArgumentNullException("array");
		Object[] target = (Object[]) array;
		if (index < 0 || target.length - index < _permissions.size())
			throw new ArgumentException("index");
		for (int i = 0; i < _permissions.size(); i++)
			target[index + i] = _permissions.get(i);
	}

	public IEnumerator GetEnumerator()
	{
		return new Enumerator(_permissions);
	}

	/** Every permission of the set is demanded; under full trust each demand is met. */
	public void Demand()
	{
		for (int i = 0; i < _permissions.size(); i++)
			((IPermission) _permissions.get(i)).Demand();
	}

	public void Assert()
	{
	}

	public void Deny()
	{
		throw new NotSupportedException();
	}

	public void PermitOnly()
	{
		throw new NotSupportedException();
	}

	public SecurityElement ToXml()
	{
		SecurityElement se = new SecurityElement("PermissionSet");
		se.AddAttribute("class", "System.Security.PermissionSet");
		se.AddAttribute("version", "1");
		if (_unrestricted)
			se.AddAttribute("Unrestricted", "true");
		for (int i = 0; i < _permissions.size(); i++)
			se.AddChild(((IPermission) _permissions.get(i)).ToXml());
		return se;
	}

	/** Rebuilds the set from its element: each child is read by a new instance of the class it names. */
	public void FromXml(SecurityElement et)
	{
		if (et == null)
			throw new ArgumentNullException("et");
		if (!"PermissionSet".equals(et.get_Tag()))
			throw new ArgumentException("et");
		_unrestricted = "true".equalsIgnoreCase(et.Attribute("Unrestricted"));
		_permissions.clear();
		if (et.get_Children() == null)
			return;
		for (int i = 0; i < et.get_Children().get_Count(); i++)
		{
			SecurityElement child = (SecurityElement) et.get_Children().get_Item(i);
			String className = child.Attribute("class");
			try
			{
				IPermission perm = (IPermission) Type.GetType(className, true).getWrappedClass().getDeclaredConstructor().newInstance();
				perm.FromXml(child);
				_permissions.add(perm);
			}
			catch (ReflectiveOperationException e)
			{
				throw new ArgumentException("The permission class " + className + " cannot be created", e);
			}
		}
	}
}
