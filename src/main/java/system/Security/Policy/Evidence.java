/*
 * Declares a final collection type for evidence, whose signatures accept host and assembly
 * objects. Every constructor except the ITypeable one, and every method, throws
 * NotImplementedException naming the member. Because the class is final, no subclass can supply
 * behaviour. Because it has no fields, it holds no entries between calls.
 */
package system.Security.Policy;

import clr.compiler.ITypeable;

import system.Collections.IEnumerator;
import system.NotImplementedException;

public final class  Evidence extends system.Object implements system.Collections.ICollection, system.IStub, java.io.Serializable
{

/**
 * The only constructor that returns normally; it ignores its argument, so the resulting instance
 * holds no evidence.
 */
public Evidence (ITypeable $dummy) {
}

    /**
     * Throws, so an empty collection cannot be built through the no-argument constructor.
     */
    public  Evidence () throws NotImplementedException
    {
        throw new NotImplementedException ("This constructor in class Evidence is not supported");
    }

    public  Evidence (Evidence evidence) throws NotImplementedException
    {
        throw new NotImplementedException ("This constructor in class Evidence is not supported");
    }

    /**
     * Throws before reading either array, so null arrays give the same exception as filled ones.
     */
    public  Evidence (Object[] hosts, Object[] assemblies) throws NotImplementedException
    {
        throw new NotImplementedException ("This constructor in class Evidence is not supported");
    }

    /**
     * Enumeration through ICollection throws, so any code that walks this object as a collection
     * fails on its first call.
     */
    public  IEnumerator GetEnumerator () throws NotImplementedException
    {
        throw new NotImplementedException ("The method GetEnumerator in class Evidence is not supported");
    }

    public  boolean get_IsSynchronized () throws NotImplementedException
    {
        throw new NotImplementedException ("The method get_IsSynchronized in class Evidence is not supported");
    }

    public  Object get_SyncRoot () throws NotImplementedException
    {
        throw new NotImplementedException ("The method get_SyncRoot in class Evidence is not supported");
    }

    /**
     * Throws instead of returning zero, so even an instance from the ITypeable constructor does
     * not report itself as empty.
     */
    public  int get_Count () throws NotImplementedException
    {
        throw new NotImplementedException ("The method get_Count in class Evidence is not supported");
    }

    public  void CopyTo (Object array, int index) throws NotImplementedException
    {
        throw new NotImplementedException ("The method CopyTo in class Evidence is not supported");
    }

    /**
     * Neither add method stores anything; both throw, as Merge does, so evidence can never
     * accumulate.
     */
    public  void AddHost (Object host) throws NotImplementedException
    {
        throw new NotImplementedException ("The method AddHost in class Evidence is not supported");
    }

    public  void AddAssembly (Object assembly) throws NotImplementedException
    {
        throw new NotImplementedException ("The method AddAssembly in class Evidence is not supported");
    }

    /**
     * Locked can be neither read nor set; both accessors throw.
     */
    public  boolean get_Locked () throws NotImplementedException
    {
        throw new NotImplementedException ("The method get_Locked in class Evidence is not supported");
    }

    public  void set_Locked (boolean locked) throws NotImplementedException
    {
        throw new NotImplementedException ("The method set_Locked in class Evidence is not supported");
    }

    public  void Merge (Evidence evidence) throws NotImplementedException
    {
        throw new NotImplementedException ("The method Merge in class Evidence is not supported");
    }

    /**
     * The host and assembly enumerators throw in the same way as GetEnumerator.
     */
    public  IEnumerator GetHostEnumerator () throws NotImplementedException
    {
        throw new NotImplementedException ("The method GetHostEnumerator in class Evidence is not supported");
    }

    public  IEnumerator GetAssemblyEnumerator () throws NotImplementedException
    {
        throw new NotImplementedException ("The method GetAssemblyEnumerator in class Evidence is not supported");
    }

	public  boolean get_IsReadOnly () throws NotImplementedException
	{
		throw new NotImplementedException("The method get_IsReadOnly in class Evidence is not supported");
	}
	
}
