/*
 * Server-side RMI dispatcher for ListeChampionnat. It turns an incoming call into an operation
 * number, either from a per-method hash or after checking the interface hash. It then calls
 * getListeChampionnat or returnListeChampionnat on the target object and writes any result back
 * onto the call.
 */
package metier;

import java.io.IOException;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * Skeleton class for remote object <code>ListeChampionnat</code>.
 */    
public final class ListeChampionnat_Skel implements Skeleton {

    /**
     * The indexes here are the operation numbers that clients send, so the order must match
     * theirs.
     */
    private static final Operation[] operations = {
	new Operation("java.util.ArrayList getListeChampionnat()"),
	new Operation("void returnListeChampionnat()")
    };
    
    private static final long interfaceHash = -6048906820879796917L;

    
    //constructor
    public ListeChampionnat_Skel() { }
    
    public Operation[] getOperations() {
	// Returns a copy so that callers cannot reorder the shared array.
	return (Operation[]) operations.clone();
    }
    
    //dispatches the call to the matching method of the remote object
    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
	throws Exception
    {

	// A negative opnum means the client identified the method by its own hash, which is mapped
	// here to an index.
	if (opnum < 0) {
	    if (hash == -1238061510628511821L) {
		opnum = 0;
	    } else if (hash == 7167215404455173112L) {
		opnum = 1;
	    } else {
		throw new UnmarshalException("invalid method hash");
	    }
	} else {
	    // A client that sends an index must also send a matching interface hash.
	    if (hash != interfaceHash) {
		throw new SkeletonMismatchException("interface hash mismatch");
	    }

	}

	switch(opnum) {
	    case 0: {
		// Neither operation takes arguments, so the input stream is released before the call.
		theCall.releaseInputStream();
		// The whole list object is written back as the return value.
		java.util.ArrayList $result = (java.util.ArrayList) (((ListeChampionnat) obj).getListeChampionnat());
		try {
		    ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject($result);

		} catch (IOException ex) {
		    throw new MarshalException("error marshalling return", ex);
		}
		break;
	    }
	    case 1: {
	        theCall.releaseInputStream();
		((ListeChampionnat) obj).returnListeChampionnat();
		try {
		    // Opening the result stream signals a normal return; nothing is written because the
		    // method returns void.
		    ObjectOutput out = theCall.getResultStream(true);

		} catch (IOException ex) {
		    throw new MarshalException("error marshalling return", ex);
		}
		break;
	    }

	    default:
		throw new UnmarshalException("invalid method number");
	}
    }
    
    
    
} // Skeleton class
