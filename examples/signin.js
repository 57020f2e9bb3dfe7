// Starts the sign-in flow; the listener prints what it hands back.
var singpass = require('com.drasanor.singpassAndroid');
singpass.getProxy().addEventListener('returnedParam', function (e) {
	print('returnedParam: ' + singpass.getProxy().getMessage());
});
singpass.createIntent();
print('sign-in asked for');
