/*
 * Does the owner's background work: it first marks the owner's task as invoked, which stops
 * CallbackFutureTask from delivering a second time. It then lowers the thread to background
 * priority and returns runInBackground's result after passing it through deliverResult.
 */
package velviLin.lockLoc.cache.loader;

class OwnerCallable extends WorkerCallable {
	final BackgroundTask owner;
	
	OwnerCallable(BackgroundTask owner1){
		super();
		owner = owner1;
	}
	
	@Override
	public Object call() throws Exception{
	    owner.taskInvoked.set(true);
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
		
		return owner.deliverResult(owner.runInBackground(params));
    }
}
