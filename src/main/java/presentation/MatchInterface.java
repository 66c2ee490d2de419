/*
 * Declares a remote RMI contract for matches: create one from home and visiting team ids, their
 * scores and a championship id, then read back the ids and scores.
 */
package presentation;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface MatchInterface extends Remote {
	
	public boolean createMatch(int idDomicile, 										//Création d'un Match
							   int idVisiteur, 
							   String scoreEquipeDomicile, 
							   String scoreEquipeVisiteur, 
							   int idChampionnat) throws RemoteException;
	public String getScoreEquipeDomicile() throws RemoteException;
	public String getScoreEquipeVisiteur() throws RemoteException;
	public int getIdVisiteur() throws RemoteException;
	public int getIdDomicile() throws RemoteException;

}
