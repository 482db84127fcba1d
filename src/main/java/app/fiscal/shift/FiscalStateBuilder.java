/*
 * Six-argument suspend lambda that turns a config, a device state, an entered address, an address
 * error and a checking flag into a FiscalUiState. invoke copies the five values into a fresh
 * instance and runs its invokeSuspend. invokeSuspend combines those values with the view model's
 * forcedVisible flag and resultOf(deviceState). The body never suspends, so the new state is
 * returned directly.
 */
package app.fiscal.shift;

import app.fiscal.DeviceState;
import app.fiscal.FiscalStatus;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile;
import ru.bravevio.cashier.core.network.dto.FiscalConfigDto;
import ru.bravevio.cashier.features.settings.FiscalViewModel;

public final class FiscalStateBuilder extends SuspendLambda implements Function6 {

   public final FiscalViewModel viewModel;

   public FiscalConfigDto config;

   public DeviceState deviceState;

   public String address;

   public String addressError;

   public boolean checking;

   public FiscalStateBuilder(FiscalViewModel fiscalViewModel, Continuation continuation) {
      super(6, continuation);
      this.viewModel = fiscalViewModel;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
      FiscalConfigDto fiscalConfigDto = (FiscalConfigDto) obj;
      DeviceState deviceState = (DeviceState) obj2;
      String address = (String) obj3;
      String addressError = (String) obj4;
      boolean booleanValue = ((Boolean) obj5).booleanValue();
      Continuation continuation = (Continuation) obj6;
      // A fresh instance per call keeps each set of inputs apart, so separate invocations do not
      // overwrite one another's fields.
      FiscalStateBuilder fiscalStateBuilder = new FiscalStateBuilder(this.viewModel, continuation);
      fiscalStateBuilder.config = fiscalConfigDto;
      fiscalStateBuilder.deviceState = deviceState;
      fiscalStateBuilder.address = address;
      fiscalStateBuilder.addressError = addressError;
      fiscalStateBuilder.checking = booleanValue;
      return fiscalStateBuilder.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      ResultKt.throwOnFailure(obj);
      FiscalConfigDto fiscalConfigDto = this.config;
      DeviceState deviceState = this.deviceState;
      String enteredAddress = this.address;
      String addressError = this.addressError;
      boolean checking = this.checking;
      FiscalViewModel fiscalViewModel = this.viewModel;
      boolean drawerOnFr = false;
      boolean forcedVisible = fiscalViewModel.forcedVisible;
      String shownAddress = null;
      // visible holds when the view model forces it or the config's provider equals the "fiscat"
      // literal. A null config counts as having no provider.
      boolean visible = forcedVisible || Intrinsics.areEqual(fiscalConfigDto != null ? fiscalConfigDto.provider : null, "fiscat");
      // Any typed address, even an empty string, wins over the saved one. Only null falls back to
      // the saved profile, and with no profile the address becomes empty.
      if (enteredAddress == null) {
         // deviceState is dereferenced here, so it must be non-null.
         FiscalDeviceProfile fiscalDeviceProfile = deviceState.profile;
         if (fiscalDeviceProfile != null) {
            FiscalViewModel.Companion.getClass();
            // port 8002 is shown as the bare host
            if (fiscalDeviceProfile.port == 8002) {
               shownAddress = fiscalDeviceProfile.host;
            } else {
               // Any port other than 8002 is shown with hostAndPort().
               shownAddress = fiscalDeviceProfile.hostAndPort();
            }
         }
         if (shownAddress == null) {
            shownAddress = "";
         }
      } else {
         shownAddress = enteredAddress;
      }
      FiscalDeviceProfile fiscalDeviceProfile2 = deviceState.profile;
      boolean hasSavedAddress = fiscalDeviceProfile2 != null;
      // With no saved profile this stays true. With a profile it follows the profile's enabled
      // flag.
      boolean printsReceipts = fiscalDeviceProfile2 == null || fiscalDeviceProfile2.enabled;
      if (fiscalDeviceProfile2 != null && fiscalDeviceProfile2.drawerOnFr) {
         drawerOnFr = true;
      }
      FiscalResult result = fiscalViewModel.resultOf(deviceState);
      FiscalStatus status = deviceState.status;
      Boolean shiftOpen;
      // With no status there is no shift state. For example, a status with shiftOpen true, an
      // enabled profile and no error yields TRUE.
      if (status != null) {
         shiftOpen = status.shiftOpen;
         FiscalDeviceProfile currentProfile = deviceState.profile;
         // the shift state is left out without an enabled profile or while an error is set
         if (currentProfile == null || !currentProfile.enabled || deviceState.error != null) {
            shiftOpen = null;
         }
      } else {
         shiftOpen = null;
      }
      // Mask 15872 sets none of the bits 2 through 256, so every computed value passes through
      // unchanged.
      return new FiscalUiState(visible, shownAddress, addressError, hasSavedAddress, printsReceipts, drawerOnFr, checking, result, shiftOpen, 15872);
   }
}
