// Requires each native module and calls it, printing what it answers.
var singpass = require('com.drasanor.singpassAndroid');
print('singpassAndroid example(): ' + singpass.example());
print('singpassAndroid exampleProp: ' + singpass.exampleProp);

var wss = require('com.drasanor.wssclient');
wss.setPassword('testpass');
wss.setAlias('wssclient');
wss.setKeystorePath('src/test/assets/client.bks');
var secured = wss.encrypt('<m:getPermit xmlns:m="urn:exitpermit"><m:id>S1234567A</m:id></m:getPermit>');
print('wssclient encrypt(): ' + (secured && secured.length) + ' characters, body encrypted: ' + (secured.indexOf('S1234567A') < 0));
print('wssclient decryptBody(): ' + wss.decryptBody(secured));

var flurry = require('com.zenvarix.flurry');
flurry.startSession('FLURRY_ANDROID_API_KEY');
flurry.logEvent('example', { from: 'examples/example.js' });
print('flurry apiKey: ' + flurry.apiKey + ', agentVersion: ' + flurry.agentVersion + ', logLevel: ' + flurry.logLevel);
