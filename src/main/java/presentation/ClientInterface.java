/*
 * Remote login contract: connection sends the credentials, then isConnecte reports whether they
 * were accepted.
 */
package presentation;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ClientInterface extends Remote {
	 public void connection(String log, String pwd) throws RemoteException;
	 public boolean isConnecte() throws RemoteException;	 
	 
}
