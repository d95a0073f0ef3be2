package velviLin.lockLoc.cache.executor;

/**
 * An object that stores a {@link Job} and its arguments.
 * 
 * @param <Data> the type of the arguments
 */
class JobArgs<Data> {
    /** The job to be started */
    final android.os.AsyncTask<?,?,?> job;
    
    /** The arguments used to start the job */
    final Data[] data;
    
    /**
     * Constructor.
     * 
     * @param job the job
     * @param data the job's arguments
     */
    JobArgs(android.os.AsyncTask<?,?,?> job, Data... data) {
        this.job = job;
        this.data = data;
    }
}
