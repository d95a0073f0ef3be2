package velviLin.customDelegationPa.priPersistenceFacility;

class RegisterAssignTask implements Runnable {
    @Override
    public void run() {
        assignmentBenefitBit.startCollecting();
    }
}
