package cat.start.biodermagame;

/**
 * Cloud-to-device messaging permission name, scoped to this app's package.
 */
public final class Manifest {
	
	public static final class permission {
		public static final String C2D_MESSAGE = "cat.start.biodermagame.permission.C2D_MESSAGE";
		
	}
}
