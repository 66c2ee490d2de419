/*
 * Client-side RMI proxy for EquipeInterface that forwards each call over a RemoteRef to the server
 * object. A static block chooses one of two call paths for every method. The first path passes a
 * reflected Method and a per-method hash to ref.invoke. The second opens a RemoteCall by operation
 * index and interface hash, writes the arguments, reads the result and releases the call. In every
 * method, RuntimeException and RemoteException pass through unchanged, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package metier;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import presentation.EquipeInterface;

/** 
 * Stub class for remote object <code>Equipe</code>.
 */    
public final class Equipe_Stub // if not a dynamic Proxy.
    extends RemoteStub // if not a dynamic Proxy.
    implements EquipeInterface, java.rmi.Remote
{

    /**
     * The array position of each entry is the operation number given to newCall on the legacy
     * path, so this order must match the order the server skeleton uses.
     */
    private static final Operation[] operations = {
	    new Operation("boolean createEquipe(int, java.lang.String)"),
	    new Operation("void findEquipe(java.lang.String)"),
	    new Operation("void findEquipeById(int)"),
	    new Operation("int getGoalaverage()"),
	    new Operation("int getId()"),
	    new Operation("java.lang.String getNom()"),
	    new Operation("int getPoints()")
    };
    
    /**
     * Sent with every legacy call; the server rejects the call if its own interface hash differs.
     */
    private static final long interfaceHash = 5211509412130610732L;
    private static final long serialVersionUID = 2;
    
    /**
     * Chosen once in the static block and read by every method to pick the call path.
     */
    private static boolean useNewInvoke;
    
    static {

	// Checks whether RemoteRef offers the four-argument invoke that takes a Method and a method
	// hash.
	try {
	    RemoteRef.class
		.getMethod("invoke",
			   new Class[] {
			       java.rmi.Remote.class,
			       java.lang.reflect.Method.class,
			       java.lang.Object[].class,
			       long.class
			   });
	    useNewInvoke = true;
	} catch (java.lang.NoSuchMethodException e) {
	    useNewInvoke = false;
	}
    
    // Looks up the reflected Method for each interface method, for use on the newer invoke path.
    try {

	Class cl = EquipeInterface.class;
	createEquipeMethod = cl.getMethod("createEquipe",
		new Class[] {
		    int.class,
		    java.lang.String.class
		});

	findEquipeMethod = cl.getMethod("findEquipe",
		new Class[] {
		    java.lang.String.class
		});

	findEquipeByIdMethod = cl.getMethod("findEquipeById",
		new Class[] {
		    int.class
		});

	getGoalaverageMethod = cl.getMethod("getGoalaverage",
		new Class[] {
		    
		});

	getIdMethod = cl.getMethod("getId",
		new Class[] {
		    
		});

	getNomMethod = cl.getMethod("getNom",
		new Class[] {
		    
		});

	getPointsMethod = cl.getMethod("getPoints",
		new Class[] {
		    
		});

    } catch (java.lang.NoSuchMethodException e) {
	    // If any interface method is missing, the stub falls back to the legacy RemoteCall path,
	    // which does not use these Method fields.
	    useNewInvoke = false;
	}
    
    }

    // constructors
    public Equipe_Stub() { } 

    /**
     * The RemoteRef stored by the superclass is the ref that every method call goes through.
     */
    public Equipe_Stub(RemoteRef ref) {
	super(ref);
    }

    //implementation of createEquipe
    
    private static Method createEquipeMethod;
    
    public boolean createEquipe(int arg1, java.lang.String arg2)
	throws RemoteException {
	try {

	    if(useNewInvoke){
		// Primitive arguments are boxed into the Object array; the long constant identifies this
		// method to the server.
		java.lang.Object $result = ref.invoke(
				this,
				createEquipeMethod,
				new java.lang.Object[] { new Integer(arg1), arg2 },
				-2668942386633928472L);
		// The boxed Boolean from the server is unboxed back to a primitive.
		return ((Boolean) $result).booleanValue();
	    } else {
		// Operation number 0 selects createEquipe in the operations array.
		RemoteCall call = ref.newCall((RemoteObject) this, 
					       operations, 
					       0, 
					       interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // Arguments are written int first, then String; the server must read them in this same
		    // order.
		    out.writeInt(arg1);
		    out.writeObject(arg2);
	 
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		// Sends the call and waits for the server's reply before the result stream is read.
		ref.invoke(call);
		try {

		    ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
	    
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    // Releases the call in finally, so it is freed even when reading the result fails.
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex1) {
	    throw ex1;
	} catch (RemoteException ex2) {
	    throw ex2;
	} catch (Exception ex3) {
	    // Checked exceptions that the method does not declare reach the caller wrapped, keeping
	    // the throws clause limited to RemoteException.
	    throw new UnexpectedException("undeclared checked exception", ex3);
	}

    }
    //implementation of findEquipe
    
    private static Method findEquipeMethod;
    
    public void findEquipe(java.lang.String arg1)
	throws RemoteException {
	try {

	    if(useNewInvoke){
		 ref.invoke(
				this,
				findEquipeMethod,
				new java.lang.Object[] { arg1 },
				-3049773017006410234L);
		// A void remote method has no result to unbox.
		return ;
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, 
					       operations, 
					       1, 
					       interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(arg1);
	 
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		// With no return value to read, the call is released right after invoke.
		ref.done(call);

		
		    return ;

		}
	    } catch (RuntimeException ex1) {
	    throw ex1;
	} catch (RemoteException ex2) {
	    throw ex2;
	} catch (Exception ex3) {
	    throw new UnexpectedException("undeclared checked exception", ex3);
	}

    }
    //implementation of findEquipeById
    
    private static Method findEquipeByIdMethod;
    
    public void findEquipeById(int arg1)
	throws RemoteException {
	try {

	    if(useNewInvoke){
		 ref.invoke(
				this,
				findEquipeByIdMethod,
				new java.lang.Object[] { new Integer(arg1) },
				-2625988233999787407L);
		return ;
	    } else {
		// Operation number 2 selects findEquipeById.
		RemoteCall call = ref.newCall((RemoteObject) this, 
					       operations, 
					       2, 
					       interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeInt(arg1);
	 
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		ref.done(call);

		
		    return ;

		}
	    } catch (RuntimeException ex1) {
	    throw ex1;
	} catch (RemoteException ex2) {
	    throw ex2;
	} catch (Exception ex3) {
	    throw new UnexpectedException("undeclared checked exception", ex3);
	}

    }
    //implementation of getGoalaverage
    
    private static Method getGoalaverageMethod;
    
    public int getGoalaverage()
	throws RemoteException {
	try {

	    if(useNewInvoke){
		java.lang.Object $result = ref.invoke(
				this,
				getGoalaverageMethod,
				null,
				858236040050369488L);
		// An int result comes back boxed as an Integer and is unboxed here.
		return ((Integer) $result).intValue();
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, 
					       operations, 
					       3, 
					       interfaceHash);
	 
		// With no arguments, no output stream is opened before invoking.
		ref.invoke(call);
		try {

		    ObjectInput in = call.getInputStream();
		    int $result = in.readInt();
		    return $result;
	    
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex1) {
	    throw ex1;
	} catch (RemoteException ex2) {
	    throw ex2;
	} catch (Exception ex3) {
	    throw new UnexpectedException("undeclared checked exception", ex3);
	}

    }
    //implementation of getId
    
    private static Method getIdMethod;
    
    public int getId()
	throws RemoteException {
	try {

	    if(useNewInvoke){
		java.lang.Object $result = ref.invoke(
				this,
				getIdMethod,
				null,
				-5755782352518317201L);
		return ((Integer) $result).intValue();
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, 
					       operations, 
					       4, 
					       interfaceHash);
	 
		ref.invoke(call);
		try {

		    ObjectInput in = call.getInputStream();
		    int $result = in.readInt();
		    return $result;
	    
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex1) {
	    throw ex1;
	} catch (RemoteException ex2) {
	    throw ex2;
	} catch (Exception ex3) {
	    throw new UnexpectedException("undeclared checked exception", ex3);
	}

    }
    //implementation of getNom
    
    private static Method getNomMethod;
    
    public java.lang.String getNom()
	throws RemoteException {
	try {

	    if(useNewInvoke){
		java.lang.Object $result = ref.invoke(
				this,
				getNomMethod,
				null,
				3886217295678390307L);
		return ((java.lang.String) $result);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, 
					       operations, 
					       5, 
					       interfaceHash);
	 
		ref.invoke(call);
		try {

		    ObjectInput in = call.getInputStream();
		    // A String result is read as an object, so ClassNotFoundException must be handled as
		    // well as IOException.
		    java.lang.String $result = (java.lang.String) in.readObject();
		    return $result;
	    
		} catch (IOException ex4) {
		    throw new UnmarshalException("error unmarshalling return", ex4);
		} catch (ClassNotFoundException ex5) {
		    throw new UnmarshalException("error unmarshalling return", ex5);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex1) {
	    throw ex1;
	} catch (RemoteException ex2) {
	    throw ex2;
	} catch (Exception ex3) {
	    throw new UnexpectedException("undeclared checked exception", ex3);
	}

    }
    //implementation of getPoints
    
    private static Method getPointsMethod;
    
    public int getPoints()
	throws RemoteException {
	try {

	    if(useNewInvoke){
		java.lang.Object $result = ref.invoke(
				this,
				getPointsMethod,
				null,
				-8120679606456417438L);
		return ((Integer) $result).intValue();
	    } else {
		// Operation number 6 selects getPoints, the last entry in operations.
		RemoteCall call = ref.newCall((RemoteObject) this, 
					       operations, 
					       6, 
					       interfaceHash);
	 
		ref.invoke(call);
		try {

		    ObjectInput in = call.getInputStream();
		    int $result = in.readInt();
		    return $result;
	    
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex1) {
	    throw ex1;
	} catch (RemoteException ex2) {
	    throw ex2;
	} catch (Exception ex3) {
	    throw new UnexpectedException("undeclared checked exception", ex3);
	}

    }
} // Stub class
